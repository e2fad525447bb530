// Stand-in for the spatial web service's connection authenticator.
package oracle.spatial.ws.handler;

public class ConnectionAuthenticator {
}
