// Stand-in for the DataDirect Oracle driver, which can't be had: hands on to H2.
package macromedia.jdbc.oracle;

public class OracleDriver extends org.h2.Driver {
}
