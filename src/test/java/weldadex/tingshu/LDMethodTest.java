/*
 * Runs LDMethod.getBlogNetData against the JDK's built-in HttpServer on a free loopback port,
 * serving one page at /config.html. The server is started before each test and stopped after it.
 * The tests check that the first capture group between two markers comes back, that a pattern with
 * no match gives null, and that a path the server doesn't serve throws IOException.
 */
package weldadex.tingshu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * LDMethod against a page served on this machine.
 */
public class LDMethodTest {
	private HttpServer server;
	private String base;

	@Before
	public void serve() throws IOException {
		// Port 0 lets the system choose a free port, which is read back below to build base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/config.html", exchange -> {
			byte[] page = "<html><body><p>故事2软件开始1,50,0,0,a:b,0,x,m.qingting.fm故事2软件结束</p>\n</body></html>"
					.getBytes(StandardCharsets.UTF_8);
			// The length sent is the UTF-8 byte count, which differs from the character count
			// because the page holds Chinese text.
			exchange.sendResponseHeaders(200, page.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(page);
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void returnsTheFirstGroupOfThePage() throws IOException {
		// The lazy (.*?) stops at the first end marker, so the group is exactly the text between
		// the markers.
		assertEquals("1,50,0,0,a:b,0,x,m.qingting.fm",
				LDMethod.getBlogNetData(base + "/config.html", "故事2软件开始(.*?)故事2软件结束"));
		assertNull(LDMethod.getBlogNetData(base + "/config.html", "没有(.*?)这段"));
	}

	@Test(expected = IOException.class)
	public void aPageThatCannotBeDownloadedThrows() throws IOException {
		// HttpServer answers an unregistered path with 404, and HttpURLConnection.getInputStream
		// throws an IOException for that status.
		LDMethod.getBlogNetData(base + "/missing.html", "(.*)");
	}
}
