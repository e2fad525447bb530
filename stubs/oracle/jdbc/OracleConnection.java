// Stand-in for the Oracle JDBC driver's connection type.
package oracle.jdbc;

public interface OracleConnection {
}
