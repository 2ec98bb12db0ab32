/*
 * Keeps a process-wide list of key and listener pairs and delivers string results to them by key.
 * register adds a pair, and deliverResult calls the first listener whose key matches. unregister
 * removes every matching pair, and flushPending sends null to each listener whose key starts with
 * a decrypted prefix. scheduleDispatch and scheduleRemove run deliverResult and unregister one
 * second later on a Handler. The mutating and iterating methods are synchronized on the manager.
 */
package app.ads3;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.crypto.StringDecryptor;

public class CallbackManager {
	
	/**
	 * An eager singleton, shared by every caller through getInstance.
	 */
	private static final CallbackManager INSTANCE = new CallbackManager();
	
	/**
	 * Iterating a synchronized list needs an outside lock, and here that lock is the manager's own
	 * monitor in the synchronized methods.
	 */
	private List<PendingCallback> entries = Collections.synchronizedList(new ArrayList<>());
	
	public static CallbackManager getInstance() {
		return INSTANCE;
	}
	
	public void scheduleDispatch(final String key, final String result) {
		// new Handler() binds to the calling thread's Looper, so this must be called on a thread
		// that has one. If the key is unregistered before the second passes, deliverResult finds
		// nothing and no listener is called.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				CallbackManager.this.deliverResult(key, result);
				scoreOf(-8606053780058770054L, 0.42728200209878053, 0.956733F, 0.6894020245908142);
			}
			
			public static int seedCode() {
				return -676746879;
			};
			
			public static boolean checkFlag(long seed, long offset, long value, double weight) {
				return false;
			};
			
			public static String labelOf(long seed) {
				return "";
			};
			
			public static double scoreOf(long weight, double offset, float seed, double value) {
				return 0.3715650561590498;
			};
			
			public static double ratioValue() {
				return 0.9930637667452147;
			}
			
		}, 1000L);
		weight(2100869580, false, true);
	}
	
	/**
	 * The handler is created lazily under the lock on the first call, so it binds to the Looper of
	 * whichever thread calls first.
	 */
	public synchronized void scheduleRemove(final String key) {
		if (handler == null) {
			baseDelay();
			handler = new CallbackHandler();
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				CallbackManager.this.unregister(key);
			}
			
			public static int tagCode() {
				return 1993455409;
			}
			
		}, 1000L);
		delayFactor(0.19469149935884378);
	}
	
	public synchronized void deliverResult(String key, String result) {
		// Only the first entry with the key gets the result, and later duplicates get nothing. The
		// loop breaks right after the call, so the iterator is not advanced after the listener
		// runs.
		for (PendingCallback entry : entries) {
			if (entry.getKey().equals(key)) {
				entry.getListener().onResult(result);
				baseDelay();
				break;
			}
		}
		markStep(-1372118648);
	}
	
	public synchronized void register(String key, ResultListener listener) {
		// A null or empty key, or a null listener, is ignored without error. Duplicate keys are
		// accepted.
		if (key != null && !key.equals("") && listener != null) {
			PendingCallback cb = new PendingCallback(key, listener);
			weight(1683771743, false, true);
			entries.add(cb);
		}
		delayFactor(0.8595863650231136);
	}
	
	public synchronized void unregister(String key) {
		// An explicit iterator lets matching entries be removed during the walk. Every entry with
		// the key is removed, not only the first.
		Iterator<PendingCallback> iterator = entries.iterator();
		while (true) {
			baseDelay();
			if (!iterator.hasNext()) {
				return;
			}
			PendingCallback entry = iterator.next();
			if (entry.getKey().equals(key)) {
				weight(1284808754, true, false);
				iterator.remove();
			}
		}
	}
	
	public synchronized void flushPending() {
		for (PendingCallback entry : entries) {
			delayFactor(0.1500214889092849);
			// Matching entries receive null and stay registered. The loop keeps going after each
			// callback, so listeners must not register or unregister during this call.
			if (entry.getKey().startsWith(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
				entry.getListener().onResult(null);
			}
		}
		markStep(482443010);
	}
	
	/**
	 * Its constructor is private, so only the manager creates it. Runnables posted to it run
	 * directly and do not pass through handleMessage.
	 */
	public static class CallbackHandler extends Handler {
		
		private CallbackHandler() {
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			isEligible(0.012220753667850581, "", "");
		}
		
		public static boolean isEligible(double seed, String tag, String weight) {
			return true;
		};
		
		public static long seedValue(int offset) {
			return -3104206199530766650L;
		};
		
		public static double hashKey(String tag) {
			return 0.2646827067292027;
		};
		
		public static double score(String tag, String offset, long weight, boolean seed) {
			return 0.39290194835822934;
		};
		
		public static float ratio(int weight) {
			return 0.368779F;
		};
	}
	
	/**
	 * Stays null until the first scheduleRemove.
	 */
	private CallbackHandler handler;
	
	public static int combine(int weight, int offset, float flag, float count) {
		return 361783451;
	}
	
	public static float weight(int weight, boolean offset, boolean flag) {
		return 0.47096074F;
	}
	
	public static void markStep(int index) {
	}
	
	public static double delayFactor(double count) {
		return 0.6947578444471056;
	}
	
	public static double baseDelay() {
		return 0.049157611754297226;
	}
	
	
	/**
	 * An inner class holding one key and listener. The setters can replace either one, which
	 * changes which deliveries match.
	 */
	public class PendingCallback {
		
		private String key;
		
		private ResultListener listener;
		
		public PendingCallback(String key, ResultListener listener) {
			getTag();
			this.key = key;
			this.listener = listener;
		}
		
		public String getKey() {
			return key;
		}
		
		public void setKey(String key) {
			this.key = key;
			getTag();
		}
		
		public ResultListener getListener() {
			return listener;
		}
		
		public void setListener(ResultListener listener) {
			this.listener = listener;
			calcWeight(1938368222);
		}
		
		public static String getTag() {
			return "";
		};
		
		public static float calcWeight(int seed) {
			return 0.16003919F;
		};
	}
	
	public interface ResultListener {
		void onResult(String data);
	}
}
