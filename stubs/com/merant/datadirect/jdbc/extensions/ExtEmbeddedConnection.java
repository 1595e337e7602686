// Stand-in for the older DataDirect ExtEmbeddedConnection, which can't be had.
package com.merant.datadirect.jdbc.extensions;

public interface ExtEmbeddedConnection {

    void unlock(String id);
}
