package oracle.spatial.network.xml;

import java.rmi.RemoteException;
import java.util.Hashtable;

import oracle.jdbc.OracleConnection;
import oracle.spatial.util.Logger;
import oracle.spatial.ws.handler.ConnectionAuthenticator;
import oracle.spatial.ws.handler.SpatialWSHandler;

import org.w3c.dom.Element;

/**
 * ExtensionPoint for the SpatialWebService. 
 * Based on the {@link oracle.spatial.ws.handler.SpatialWSHandler} interface, this class
 * provides a way to create custom handling for Network Analysis requests.
 * It will be matched to the root element of the request in order to get
 * handled by the SpatialWebService.
 * 
 */
public class NetworkWSHandler implements SpatialWSHandler {

	private static final Logger logger = Logger
			.getLogger(NetworkWSHandler.class.getName());

	/**
	 * Gets called when a resolution hit is found for the request element.
	 */
	public Element makeSpatialRequest(Element root,
	                                  ConnectionAuthenticator conAuthenticator,
	                                  OracleConnection dbConnection, Hashtable dbProperties)
			throws RemoteException {
		System.out.println("BEGIN network request");
		logger.debug("BEGIN network request");
		// Stays null when the root name is unsupported; a failing step throws.
		Element result = null;
		try {
			// The local name ignores any namespace prefix. It is null for elements built without
			// namespace support, and the resulting exception is caught below.
			String rootName = root.getLocalName();
			if (rootName.equals("networkAnalysisRequest")) {
				result = XMLNetworkManager.getXMLNetworkManager()
						.performAnalysis(dbConnection, root);

			} 
			else if(rootName.equals("networkInfoRequest")){
				result = XMLNetworkManager.getXMLNetworkManager()
						.getInformation(dbConnection, root);
			}
			else if(rootName.equals("networkConfigRequest")){
				result = XMLNetworkManager.getXMLNetworkManager()
						.config(dbConnection, root);
			}
			else {
				logger.error("Unsupported request");
				System.out.println("Unsupported request");
			}
			
		} catch (Exception ex) {
			logger.error(ex);
			System.out.println(ex.getMessage());
			throw new RemoteException(ex.getMessage(), ex);
		}
		System.out.println("END network request");
		logger.debug("END network request");
		return result;
	}

	public boolean canHandle(Element root) {
		// Must accept exactly the three names dispatched in makeSpatialRequest. Unlike there, a
		// null local name is not caught here and throws.
		String rootName = root.getLocalName();
		if (rootName.equals("networkAnalysisRequest")
				|| rootName.equals("networkInfoRequest")
                || rootName.equals("networkConfigRequest"))
			return true;

		return false;
	}

	public String getName() {
		return "NDM";
	}

	public String getVersion() {
		return "1.0";
	}

	public String getConnectionJndiName() {
		return "jdbc/NdmProxyConnectionCoreDS";
	}

}
