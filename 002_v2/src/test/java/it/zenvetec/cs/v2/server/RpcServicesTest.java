/*
 * Starts an embedded Jetty server on a free loopback port that serves src/main/webapp. It builds
 * GWT-RPC request bodies by hand for methods taking only Strings and compares the raw responses.
 * Servers and module base are static, set once before all tests and stopped after them.
 */
package it.zenvetec.cs.v2.server;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Posts GWT-RPC requests to the servlets as web.xml maps them.
 */
public class RpcServicesTest {

	private static Server server;
	private static String moduleBase;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the first connector
		// below.
		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		WebAppContext app = new WebAppContext("src/main/webapp", "/");
		// Classes load from the test classpath first, so the servlets are the ones just compiled.
		app.setParentLoaderPriority(true);
		server.setHandler(app);
		server.start();
		moduleBase = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/v2/";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/** Calls a method whose parameters are all Strings. */
	private static String call(String path, String service, String method, String... arguments) throws Exception {
		// The string table is module base, a fixed 32-hex-digit string, service, method, the
		// String type, then the arguments. 1|2|3|4 point at the first four, then come the
		// parameter count, one type index 5 per argument and value indexes from 6. With "Ada" the
		// table holds 6 strings and the tail is 1|5|6|.
		String types = "", values = "";
		for (int i = 0; i < arguments.length; i++) {
			types += "5|";
			values += (6 + i) + "|";
		}
		String payload = "7|0|" + (5 + arguments.length) + "|" + moduleBase + "|0123456789ABCDEF0123456789ABCDEF|it.zenvetec.cs.v2.client."
			+ service + "|" + method + "|java.lang.String/2004016611|" + String.join("|", arguments) + "|1|2|3|4|" + arguments.length
			+ "|" + types + values;
		HttpURLConnection c = (HttpURLConnection) new URL(moduleBase + path).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "text/x-gwt-rpc; charset=utf-8");
		// RemoteServiceServlet rejects RPC posts that lack this header.
		c.setRequestProperty("X-GWT-Permutation", "HOSTED");
		try (OutputStream out = c.getOutputStream()) {
			out.write(payload.getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// A failing status makes getInputStream throw, so a server error ends the test with an
		// exception rather than an assertion mismatch.
		try (InputStream in = c.getInputStream()) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; )
				body.write(buffer, 0, n);
		}
		return new String(body.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void loginChecksThePasswordOnTheServer() throws Exception {
		// The boolean result comes back as 1 for the matching name and password and 0 for a wrong
		// password or an unknown name.
		assertEquals("//OK[1,[],0,7]", call("login", "LoginService", "checkPasswordHash", "demo_user", "Puppami la fava"));
		assertEquals("//OK[0,[],0,7]", call("login", "LoginService", "checkPasswordHash", "demo_user", "guess"));
		assertEquals("//OK[0,[],0,7]", call("login", "LoginService", "checkPasswordHash", "guest", "Non pupparmi la fava"));
	}

	@Test
	public void greetingNamesTheGivenName() throws Exception {
		assertEquals("//OK[1,[\"Hello, Ada!\"],0,7]", call("greet", "GreetingService", "greetServer", "Ada"));
	}
}
