/*
 * Sends requests through SpatialWSHost in order, since the info and analysis requests read the
 * links that config stored. Three links count as 3, the two-hop path a b c beats the direct cost
 * of 3, and an unknown root element gets no response.
 */
package oracle.spatial.network.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static oracle.spatial.ws.handler.SpatialWSHost.request;

import java.rmi.RemoteException;

import org.junit.Test;

public class NetworkWSHandlerTest {

	@Test
	public void answersConfigInfoAndAnalysisRequests() throws Exception {
		request("<networkConfigRequest><link start='a' end='b' cost='1'/>"
				+ "<link start='b' end='c' cost='1'/><link start='a' end='c' cost='3'/>"
				+ "</networkConfigRequest>");
		assertEquals("3", request("<networkInfoRequest/>").getTextContent());
		assertEquals("a b c", request(
				"<networkAnalysisRequest startNode='a' endNode='c'/>").getTextContent());
		assertNull(request("<other/>"));
		// A non-numeric cost makes the next analysis fail.
		request("<networkConfigRequest><link cost='x'/></networkConfigRequest>");
		assertThrows(RemoteException.class, () -> request("<networkAnalysisRequest/>"));
	}
}
