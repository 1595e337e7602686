/*
 * Service contract for a JDBC Driver plus type checks and unlock calls on embedded connections,
 * looked up by its interface name.
 */
package coldfusion.osgi.services;

import java.sql.Driver;
import java.sql.SQLException;

public interface OracleDriverService {

    boolean isInstanceOfExtEmbeddedConnection(Object obj);

    void ulockExtEmbeddedConnection(Object con) throws SQLException;

    boolean isInstanceOfExtEmbeddedConnectionDB(Object o);

    void unlockExtEmbeddedConnectionDB(Object o, String id) throws SQLException;

    Driver getDriver();
}
