// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public final class SimplePluginManager implements PluginManager {
	private final Logger logger;
	private final List<Handler> handlers = new ArrayList<>();

	public SimplePluginManager(Logger logger) {
		this.logger = logger;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods, inherited ones included; Bukkit also registers private declared
		// ones.
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			Class<?>[] parameters = method.getParameterTypes();
			if (annotation != null && parameters.length == 1 && Event.class.isAssignableFrom(parameters[0])) {
				handlers.add(new Handler(annotation, listener, method, plugin));
			}
		}
		// A stable sort: handlers of one priority keep the order they were registered in.
		handlers.sort(Comparator.comparing(handler -> handler.annotation.priority()));
	}

	@Override
	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			// Unlike Bukkit, ignoreCancelled is never checked, so cancelled events still reach
			// handlers.
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (ReflectiveOperationException e) {
					logger.log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName() + " to "
							+ handler.plugin.getDescription().getName(), e.getCause());
				}
			}
		}
	}

	private static final class Handler {
		final EventHandler annotation;
		final Listener listener;
		final Method method;
		final Plugin plugin;

		Handler(EventHandler annotation, Listener listener, Method method, Plugin plugin) {
			this.annotation = annotation;
			this.listener = listener;
			this.method = method;
			this.plugin = plugin;
		}
	}
}
