// Stand-in for the DataDirect ExtEmbeddedConnection, which can't be had.
package com.ddtek.jdbc.extensions;

public interface ExtEmbeddedConnection {

    void unlock(String id);
}
