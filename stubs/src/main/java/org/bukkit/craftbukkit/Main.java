// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.craftbukkit.v1_7_R1.CraftServer;

/** Starts the server in the current folder with the jars in plugins/, then reads console lines until stop. */
public class Main {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		CraftServer server = new CraftServer(new File("."), System.out);
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.loadPlugin(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				server.console(line);
			}
		}
		server.disablePlugins();
	}
}
