/*
 * Checks, through TypeSystemHolder.typeSystem, that the schema type system loads under its
 * expected name and tells a valid note document from an invalid one, and that initializing the
 * holder fails when XmlBeans cannot be reached.
 */
package schemaorg_apache_xmlbeans.system.s4DD80B09F24914D42FDAD7489496263F;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

/**
 * Tests the schema type system as a caller reads it from TypeSystemHolder.
 */
public class TypeSystemHolderTest
{
    /**
     * The %s slot takes an optional to element before body, so one template gives both the valid
     * and the invalid document.
     */
    private static final String NOTE = "<note xmlns='urn:example:note'>%s<body>Hi</body></note>";

    @Test
    public void loadsTheTypeSystemAndValidatesDocuments() throws Exception
    {
        assertEquals( "schemaorg_apache_xmlbeans.system.s4DD80B09F24914D42FDAD7489496263F",
            TypeSystemHolder.typeSystem.getName() );
        assertTrue( TypeSystemHolder.typeSystem.parse( String.format( NOTE, "<to>Ann</to>" ), null, null ).validate() );
        // With the to element left out, the document is expected to fail validation.
        assertFalse( TypeSystemHolder.typeSystem.parse( String.format( NOTE, "" ), null, null ).validate() );
    }

    @Test
    public void failsWithoutXmlBeansOnTheClassPath() throws Exception
    {
        URL classes = TypeSystemHolder.class.getProtectionDomain().getCodeSource().getLocation();
        try
        {
            // A null parent hides the application classpath, so only the holder's own classes
            // location and the bootstrap classes are visible; passing true runs static
            // initialization, which must throw.
            Class.forName( TypeSystemHolder.class.getName(), true, new URLClassLoader( new URL[]{ classes }, null ) );
            fail();
        }
        catch( ExceptionInInitializerError e )
        {
            assertTrue( e.getCause().getMessage().contains( "make sure xbean.jar is on the classpath" ) );
        }
    }
}
