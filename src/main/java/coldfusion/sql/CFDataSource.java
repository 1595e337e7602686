/*
 * Returns the coldfusion.oemid system property, or null when unset.
 */
package coldfusion.sql;

public class CFDataSource {

    public static String getOEMID() {
        return System.getProperty("coldfusion.oemid");
    }
}
