/*
 * Runs the Oracle driver activator through start and stop inside an embedded Felix framework,
 * checking the registered OracleDriverService's driver, its type checks and unlock calls, and
 * cleanup of pooled connections.
 */
package coldfusion.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import coldfusion.osgi.services.OracleDriverService;
import coldfusion.server.j2ee.sql.pool.JDBCManager;

import java.sql.Connection;

import org.apache.felix.framework.Felix;
import org.junit.Test;
import org.osgi.framework.BundleContext;

/**
 * Implements both embedded-connection interfaces so the service treats the test itself as such a
 * connection.
 */
public class OracleDriverActivatorTest implements com.ddtek.jdbc.extensions.ExtEmbeddedConnection,
        com.merant.datadirect.jdbc.extensions.ExtEmbeddedConnection {

    private String ids = "";

    @Override
    public void unlock(String id) {
        // Records each unlocked id in call order, each followed by a semicolon.
        ids += id + ";";
    }

    @Test
    public void bundleLife() throws Exception {
        Felix felix = new Felix(null);
        felix.start();
        BundleContext context = felix.getBundleContext();
        OracleDriverActivator activator = new OracleDriverActivator();
        activator.start(context);
        String name = OracleDriverService.class.getName();
        OracleDriverService service = (OracleDriverService) context.getService(context.getServiceReference(name));

        Connection con = service.getDriver().connect("jdbc:h2:mem:x", null);
        assertTrue(service.isInstanceOfExtEmbeddedConnection(this) && service.isInstanceOfExtEmbeddedConnectionDB(this));
        assertFalse(service.isInstanceOfExtEmbeddedConnection(con) || service.isInstanceOfExtEmbeddedConnectionDB(con));
        System.setProperty("coldfusion.oemid", "oem");
        service.ulockExtEmbeddedConnection(this);
        service.ulockExtEmbeddedConnection(con);
        service.unlockExtEmbeddedConnectionDB(this, "id");
        // Expected oem;id;: ulocking this appends oem;, ulocking the H2 connection appends
        // nothing, and the DB unlock appends id;.
        assertEquals("oem;id;", ids);

        // Stored under macromedia:oracle so the test can see stop closing it.
        JDBCManager.getInstance().addConnection("macromedia:oracle", con);
        activator.stop(context);
        assertTrue(con.isClosed());
        // After stop the service is unregistered, so the lookup returns null.
        assertNull(context.getServiceReference(name));
        felix.stop();
    }
}
