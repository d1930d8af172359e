package example;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.s4DD80B09F24914D42FDAD7489496263F.TypeSystemHolder;

/**
 * Parses each XML file named on the command line with the schema type system
 * and prints whether it is valid.
 */
public class Validate
{
    public static void main( String[] args ) throws Exception
    {
        for( String name : args )
        {
            XmlObject document = TypeSystemHolder.typeSystem.parse( new File( name ), null, null );
            List<XmlError> errors = new ArrayList<>();
            if( document.validate( new XmlOptions().setErrorListener( errors ) ) )
            {
                System.out.println( name + ": valid" );
            }
            else
            {
                System.out.println( name + ": invalid " + errors );
            }
        }
    }
}
