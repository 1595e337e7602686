/*
 * Registers an Oracle driver service with the OSGi framework when the bundle starts, and
 * unregisters it when the bundle stops. Before unregistering, it closes pooled JDBC connections
 * for "macromedia:oracle". The registration returned at start is kept in a field so stop can pass
 * it back, so start must run before stop.
 */
package coldfusion.database;

import coldfusion.log.CFLogs;
import coldfusion.osgi.services.OracleDriverService;
import coldfusion.server.felix.FelixUtil;
import coldfusion.server.j2ee.sql.pool.JDBCManager;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class OracleDriverActivator implements BundleActivator {

    /**
     * Set only by start; it stays null if stop is reached without a prior start.
     */
    private ServiceRegistration serviceReg;
    private String bundleName = "oracle";

    public void start(BundleContext context) {

        serviceReg = FelixUtil.startBundle(context, bundleName, OracleDriverService.class.getName(), new OracleDriverServiceImpl(),
                null);
    }

    public void stop(BundleContext context) {

        /*
         * Closing connections for when oracle bundle is unloaded.
         */

        try {
            JDBCManager jdbcManager = JDBCManager.getInstance();
            if (jdbcManager != null) {
                // Connections are closed before the service is unregistered, while the driver
                // classes are still loaded.
                jdbcManager.closeConnections("macromedia:oracle");
            }
        } catch (Throwable e) {
            // The error is logged and swallowed, so the bundle is still stopped below even if
            // closing connections fails.
            CFLogs.SERVER_LOG.error(e);
        }

        FelixUtil.stopBundle(bundleName, context, serviceReg);
    }

}
