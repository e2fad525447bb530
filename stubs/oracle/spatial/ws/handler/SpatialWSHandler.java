// Stand-in for the spatial web service's handler extension point.
package oracle.spatial.ws.handler;

public interface SpatialWSHandler {
}
