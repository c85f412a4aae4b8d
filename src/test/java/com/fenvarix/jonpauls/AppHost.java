package com.fenvarix.jonpauls;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;

/**
 * Plays the device: starts the salon API stand-in from stubs/ once for this JVM, points the setting
 * salon.api at it, and creates the content providers that Android creates at process start.
 */
public class AppHost {
	static final File LOG = new File("target/salon-api.log");

	public static void start() throws Exception {
		if (System.getProperty("salon.api") == null) {
			int port;
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			Process server = new ProcessBuilder("python3", "stubs/salon_api/server.py", "" + port)
					.redirectOutput(LOG).redirectError(new File("target/salon-api.err")).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			for (int i = 0; ; i++) {
				try (Socket socket = new Socket("127.0.0.1", port)) {
					break;
				} catch (IOException e) {
					if (i == 100) throw e;
					Thread.sleep(100);
				}
			}
			System.setProperty("salon.api", "http://127.0.0.1:" + port + "/");
		}
		Robolectric.setupContentProvider(PicassoProvider.class, "com.fenvarix.jonpauls.com.squareup.picasso");
	}

	/**
	 * Runs the main looper until done holds, for ten seconds at most, moving the clock on with it
	 * so that delayed messages (Picasso's batches) are delivered.
	 */
	public static void settle(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
		shadowOf(getMainLooper()).idle();
	}

	/** The pick-up requests that the stand-in recorded. */
	public static List<String> pickups() throws IOException {
		return Files.readAllLines(LOG.toPath()).stream().filter(l -> l.startsWith("pickup "))
				.collect(Collectors.toList());
	}
}
