// Stand-in for the lottery operator's media server, which serves the draw archives: no machine here
// reaches it. Start it from the project root with:
//     java stubs/fdj/DrawArchiveServer.java [port, default 8090] [data folder, default stubs/fdj/data]
// A request for /static/csv/<game>/<archive>.zip is answered with a zip of the files of the folder
// stubs/fdj/data/static/csv/<game>/<archive>, zipped when asked.

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DrawArchiveServer {

    public static void main(final String[] args) throws IOException {
        final int aPort = (args.length > 0) ? Integer.parseInt(args[0]) : 8090;
        final File aDataDirectory = new File((args.length > 1) ? args[1] : "stubs/fdj/data");
        final HttpServer aServer = HttpServer.create(new InetSocketAddress("localhost", aPort), 0);
        aServer.createContext("/", anExchange -> {
            final String aPath = anExchange.getRequestURI().getPath();
            final File aFolder = new File(aDataDirectory, aPath.replaceFirst("\\.zip$", ""));
            final File[] aFiles = aFolder.listFiles();
            if (!aPath.endsWith(".zip") || aPath.contains("..") || (aFiles == null)) {
                anExchange.sendResponseHeaders(404, -1);
                anExchange.close();
                return;
            }
            final ByteArrayOutputStream aBytes = new ByteArrayOutputStream();
            try (ZipOutputStream aZip = new ZipOutputStream(aBytes)) {
                for (final File aFile : aFiles) {
                    aZip.putNextEntry(new ZipEntry(aFile.getName()));
                    aZip.write(Files.readAllBytes(aFile.toPath()));
                    aZip.closeEntry();
                }
            }
            anExchange.getResponseHeaders().set("Content-Type", "application/zip");
            anExchange.sendResponseHeaders(200, aBytes.size());
            try (OutputStream anOutput = anExchange.getResponseBody()) {
                aBytes.writeTo(anOutput);
            }
        });
        aServer.start();
        System.out.println("Draw archive stand-in on http://localhost:" + aPort + ", data from " + aDataDirectory.getPath());
    }
}
