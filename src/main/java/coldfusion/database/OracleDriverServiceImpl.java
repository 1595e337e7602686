/*
 * Implements the Oracle driver service with type checks and unlock calls for two
 * embedded-connection extension types, one from each driver extension package, plus a factory for
 * the driver. Parameters are plain Object, so callers never refer to the driver types directly.
 */
package coldfusion.database;

import coldfusion.osgi.services.OracleDriverService;
import coldfusion.sql.CFDataSource;

import com.ddtek.jdbc.extensions.ExtEmbeddedConnection;

import java.sql.Driver;
import java.sql.SQLException;

import macromedia.jdbc.oracle.OracleDriver;

public class OracleDriverServiceImpl implements OracleDriverService {

    public OracleDriverServiceImpl() {

    }

    @Override
    public boolean isInstanceOfExtEmbeddedConnection(Object obj) {
        if (obj instanceof ExtEmbeddedConnection) { return true; }
        return false;
    }

    /**
     * Unlocks the connection with the OEM id if it is an embedded connection.
     * 
     * @throws SQLException
     */
    @Override
    public void ulockExtEmbeddedConnection(Object con) throws SQLException {

        // A non-embedded connection is left unchanged, with no error.
        if (con instanceof ExtEmbeddedConnection) {
            ((ExtEmbeddedConnection) con).unlock(CFDataSource.getOEMID());
        }
    }

    @Override
    public boolean isInstanceOfExtEmbeddedConnectionDB(Object o) {
        // Tests the interface from the second extension package, not the one checked in
        // isInstanceOfExtEmbeddedConnection.
        if (o instanceof com.merant.datadirect.jdbc.extensions.ExtEmbeddedConnection) { return true; }
        return false;
    }

    /**
     * Unlike ulockExtEmbeddedConnection, this casts without checking the type first. Callers
     * should test with isInstanceOfExtEmbeddedConnectionDB, or a ClassCastException is thrown.
     */
    @Override
    public void unlockExtEmbeddedConnectionDB(Object o, String id) throws SQLException {

        ((com.merant.datadirect.jdbc.extensions.ExtEmbeddedConnection) o).unlock(id);
    }

    @Override
    public Driver getDriver() {
        // Each call returns a new driver instance.
        return new OracleDriver();
    }

}
