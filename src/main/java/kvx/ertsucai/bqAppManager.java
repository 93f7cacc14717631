/*
 * Keeps one lazily created instance and a static stack of activities shared by all callers;
 * currennntActivity reads the top and getAccctivity searches the stack for a class.
 */
package kvx.ertsucai;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity管理
 */
public class bqAppManager {
	private static Stack<Activity> activiiityStack;
	private static bqAppManager instaaance;
	private bqAppManager() {
	}
	/**
	 * Created on first call and reused after.
	 */
	public static bqAppManager geteeAppManager() {
		if (instaaance == null) {
			instaaance = new bqAppManager();
		}
		return instaaance;
	}
	public Activity currennntActivity() {
		// The top of the stack is the last one pushed; an empty stack throws
		// NoSuchElementException.
		return activiiityStack.lastElement();
	}
	public static Activity getAccctivity(Class<?> cls) {
		if (activiiityStack == null)
			return null;
		// Iterates from the bottom, so the earliest pushed match is returned; only an exact class
		// match counts, not a subclass. Returns null when there is no stack or no match.
		for (Activity activity : activiiityStack) {
			if (activity.getClass().equals(cls)) {
				return activity;
			}
		}
		return null;

	}

}
