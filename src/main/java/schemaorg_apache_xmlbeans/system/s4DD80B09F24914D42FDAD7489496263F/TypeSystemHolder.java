/*
 * Builds the schema type system once, during class initialization, by loading SchemaTypeSystemImpl
 * reflectively through this holder's class loader and calling its constructor that takes a Class,
 * passing the holder class itself. The two static Class fields cache lookups made through
 * classForName. Failures become RuntimeExceptions whose messages point at the classpath or the
 * library version.
 */
package schemaorg_apache_xmlbeans.system.s4DD80B09F24914D42FDAD7489496263F;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for creating a SchemaTypeSystem for
 * this XMLBeans schema type system.
 *
 * There should be no reason for anyone to use this class
 * directly.
 */
public class TypeSystemHolder
{
    /**
     * Any exception thrown by loadTypeSystem here surfaces as ExceptionInInitializerError when the
     * class is first used.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Passing true runs the implementation's static initializers now, and the holder's
            // loader makes the lookup use the same loader as this class.
            Class stsiClass =
                Class.forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderClass == null ? (holderClass = classForName( "schemaorg_apache_xmlbeans.system.s4DD80B09F24914D42FDAD7489496263F.TypeSystemHolder" )) : holderClass ).getClassLoader() );
            Constructor constructor = stsiClass.getConstructor( new Class[]{ classClass == null ? (classClass = classForName( "java.lang.Class" )) : classClass } );
            return (SchemaTypeSystem) constructor.newInstance( new Object[]{ holderClass == null ? (holderClass = classForName( "schemaorg_apache_xmlbeans.system.s4DD80B09F24914D42FDAD7489496263F.TypeSystemHolder" )) : holderClass } );
        }
        catch( ClassNotFoundException e )
        {
            throw new RuntimeException(
                "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: " +
                    "make sure xbean.jar is on the classpath.", e );
        }
        catch( Exception e )
        {
            throw new RuntimeException(
                "Could not instantiate SchemaTypeSystemImpl (" + e.toString() +
                    "): is the version of xbean.jar correct?", e );
        }
    }

    /**
     * Null until the first ternary in loadTypeSystem fills it; later reads reuse the cached value.
     */
    static Class holderClass;
    static Class classClass;

    static Class classForName( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            // initCause returns Throwable, so the cast is needed; the original
            // ClassNotFoundException stays attached as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }

    private TypeSystemHolder()
    {
    }
}
