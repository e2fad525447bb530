// Stand-in for the spatial web service that loads NetworkWSHandler.
package oracle.spatial.ws.handler;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.spatial.network.xml.NetworkWSHandler;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class SpatialWSHost {

	private static final NetworkWSHandler handler = new NetworkWSHandler();

	public static Element request(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element root = factory.newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		if (handler.canHandle(root))
			return handler.makeSpatialRequest(root, null, null, null);
		return null;
	}

	public static void main(String[] args) throws Exception {
		System.out.println(handler.getName() + " " + handler.getVersion() + " "
				+ handler.getConnectionJndiName());
		for (String xml : args) {
			Element response = request(xml);
			System.out.println(response == null ? "no response" : response.getTextContent());
		}
	}
}
