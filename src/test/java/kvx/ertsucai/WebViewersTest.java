package kvx.ertsucai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Issue 7: the 宝贝看 tab, bqSecSplashActivity, bqWebActivity and the remote settings parser. */
@RunWith(RobolectricTestRunner.class)
public class WebViewersTest {

    @Test
    public void settingsParserGetsThePageAndKeepsTheLastMatch() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/settings.html", exchange -> {
            byte[] body = "<p>漫画7软件开始0,old漫画7软件结束</p>\r\n<p>漫画7软件开始1,5,\n2漫画7软件结束</p>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders("GET".equals(exchange.getRequestMethod()) ? 200 : 405, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("1,5,2", bqDMethod.bgetBklogNetDate(base + "/settings.html", bqApplicationController.REGGGEX));
            assertNull(bqDMethod.bgetBklogNetDate(base + "/missing.html", bqApplicationController.REGGGEX));
        } finally {
            server.stop(0);
        }
    }
}
