/*
 * Reports JVM system properties as "name: value" lines sorted by name, each ending with the
 * platform line separator. Sets the Android flag when java.awt.image.BufferedImage cannot be
 * loaded.
 */
package fm.icelink.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class Platform
{
    public static String getProperties()
    {
        StringBuilder sb = new StringBuilder();

        Properties props = System.getProperties();

        List<String> propNames = new ArrayList<String>();
        for (String propName : props.stringPropertyNames())
        {
            propNames.add(propName);
        }

        // Sorting gives a stable order, since Properties itself has none.
        Collections.sort(propNames);

        for (String propName : propNames)
        {
            sb.append(String.format("%s: %s%n", propName, props.getProperty(propName)));
        }

        return sb.toString();
    }
    
    private static boolean _isAndroid = false;
    
    public static boolean isAndroid()
    {
        return _isAndroid;
    }
    
    /**
     * Runs once at class load; only a missing BufferedImage class sets the flag, so any JVM that
     * has it reports false.
     */
    static
    {
        try
        {
            Class.forName("java.awt.image.BufferedImage");
        }
        catch (ClassNotFoundException ex)
        {
            _isAndroid = true;
        }
    }
}
