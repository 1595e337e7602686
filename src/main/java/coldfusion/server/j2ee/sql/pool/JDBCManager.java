/*
 * Process-wide registry that groups JDBC connections under string keys so a whole group can be
 * closed together; connections are added one at a time, then closeConnections closes all stored
 * under a key and drops the key.
 */
package coldfusion.server.j2ee.sql.pool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JDBCManager {

    private static final JDBCManager INSTANCE = new JDBCManager();

    private final Map<String, List<Connection>> connections = new HashMap<>();

    public static JDBCManager getInstance() {
        return INSTANCE;
    }

    public void addConnection(String key, Connection con) {
        // Creates the list on first use of a key; adding the same connection twice stores it
        // twice.
        connections.computeIfAbsent(key, k -> new ArrayList<>()).add(con);
    }

    public void closeConnections(String key) throws SQLException {
        // An unknown key closes nothing; if a close throws, later connections stay open and the
        // key is kept.
        for (Connection con : connections.getOrDefault(key, new ArrayList<>())) {
            con.close();
        }
        connections.remove(key);
    }
}
