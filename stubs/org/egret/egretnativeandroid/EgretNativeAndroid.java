package org.egret.egretnativeandroid;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Egret engine (served by no registry). It runs no game: it holds the names that
 * the Java side registers for the game to call, lets a run call them as the game would
 * (callFromGame), and logs each message that the Java side sends to the game.
 */
public class EgretNativeAndroid {
	public interface ExternalInterface {
		void call(String message);
	}

	private final Map<String, ExternalInterface> interfaces = new HashMap<>();

	public EgretNativeAndroid(Context context) {
	}

	public void setExternalInterface(String name, ExternalInterface callback) {
		interfaces.put(name, callback);
	}

	/**
	 * Only logs the message here, unlike Egret, which passes it to the game's callback of that
	 * name.
	 */
	public void callExternalInterface(String name, String message) {
		Log.i("EgretGame", "game receives " + name + " " + message);
	}

	/** The game's side: calls the Java side's interface of that name. */
	public void callFromGame(String name, String message) {
		interfaces.get(name).call(message);
	}
}
