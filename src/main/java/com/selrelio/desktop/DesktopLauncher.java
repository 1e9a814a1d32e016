/*
 * Installs the desktop message object and start mode before the window opens, then builds the app
 * with its own input object. That input wraps each processor the game sets in a multiplexer whose
 * first handler turns Escape into Back. Its text input shows a Swing dialog on a side thread and
 * hands the answer back to the render thread.
 */
package com.selrelio.desktop;

import javax.swing.JOptionPane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;

/**
 * Starts the game in an 848x480 window; the argument "dev" starts the developer menu. It does the
 * phone host's part that the desktop lacks: Escape is the Back key, and text input asks in a
 * dialog.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		GMessage.setMessage(new DesktopMessage());
		// Only the first argument is checked; with no arguments or any other first word the mode
		// is 0.
		GMain.startMode = args.length > 0 && args[0].equals("dev") ? 1 : 0;
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(GMessage.getAppName());
		config.setWindowedMode(848, 480);
		new Lwjgl3Application(new GMain(), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public void setInputProcessor(final InputProcessor processor) {
						// Each processor the game sets is wrapped anew, so the Escape adapter
						// always sits in front of the current one; other keys fall through because
						// the adapter returns false for them.
						super.setInputProcessor(new InputMultiplexer(new InputAdapter() {
							@Override
							public boolean keyDown(int keycode) {
								// When the processor does not take Back, the false result lets the
								// multiplexer hand the raw Escape on to it as well.
								return keycode == Keys.ESCAPE && processor.keyDown(Keys.BACK);
							}

							@Override
							public boolean keyUp(int keycode) {
								return keycode == Keys.ESCAPE && processor.keyUp(Keys.BACK);
							}
						}, processor));
					}

					@Override
					public void getTextInput(final TextInputListener listener, final String title, final String text, final String hint) {
						// The dialog blocks until it is closed, so it runs on its own thread and
						// the render loop keeps going.
						new Thread(new Runnable() {
							@Override
							public void run() {
								final String input = JOptionPane.showInputDialog(title, text);
								// postRunnable makes the listener run on the render thread; a null
								// answer from the dialog, when it is closed or cancelled, becomes
								// canceled().
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										if (input == null) {
											listener.canceled();
										} else {
											listener.input(input);
										}
									}
								});
							}
						}).start();
					}
				};
			}
		};
	}
}
