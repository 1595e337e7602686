/*
 * Shared log whose error method prints the throwable's stack trace.
 */
package coldfusion.log;

public class CFLogs {

    public static final CFLogs SERVER_LOG = new CFLogs();

    public void error(Throwable e) {
        e.printStackTrace();
    }
}
