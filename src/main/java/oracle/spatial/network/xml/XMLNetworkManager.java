/*
 * Keeps one shared list of link elements: config stores a request's links, getInformation returns
 * their count and performAnalysis returns a least-cost path over them. config must run first,
 * since the list starts null. Each reply is a new, unattached element from the request's own
 * document, with the result as its text.
 */
package oracle.spatial.network.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.jdbc.OracleConnection;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XMLNetworkManager {

	private static final XMLNetworkManager manager = new XMLNetworkManager();

	private NodeList network;

	public static XMLNetworkManager getXMLNetworkManager() {
		return manager;
	}

	public Element config(OracleConnection dbConnection, Element root) {
		network = root.getElementsByTagName("link");
		return answer(root, "networkConfigResponse", "");
	}

	public Element getInformation(OracleConnection dbConnection, Element root) {
		return answer(root, "networkInfoResponse", String.valueOf(network.getLength()));
	}

	// Least-cost path (Bellman-Ford).
	public Element performAnalysis(OracleConnection dbConnection, Element root) {
		String startNode = root.getAttribute("startNode");
		Map<String, Double> cost = new HashMap<>();
		Map<String, String> path = new HashMap<>();
		cost.put(startNode, 0.0);
		path.put(startNode, startNode);
		// Runs one relaxation round per link. A link whose start node is not yet reached costs
		// infinity, so it changes nothing.
		for (int round = 0; round < network.getLength(); round++) {
			for (int i = 0; i < network.getLength(); i++) {
				Element link = (Element) network.item(i);
				String start = link.getAttribute("start");
				String end = link.getAttribute("end");
				double newCost = cost.getOrDefault(start, Double.POSITIVE_INFINITY)
						+ Double.parseDouble(link.getAttribute("cost"));
				if (newCost < cost.getOrDefault(end, Double.POSITIVE_INFINITY)) {
					cost.put(end, newCost);
					// With links a-b 1, b-c 1 and a-c 3, the first round sets b to 1 ("a b") and
					// then c to 2 ("a b c"). The a-c link then fails because 3 is not less than 2.
					path.put(end, path.get(start) + " " + end);
				}
			}
		}
		return answer(root, "networkAnalysisResponse",
				path.getOrDefault(root.getAttribute("endNode"), ""));
	}

	private Element answer(Element root, String name, String text) {
		Element result = root.getOwnerDocument().createElement(name);
		result.setTextContent(text);
		return result;
	}
}
