package com.selrelio.gameLogic.act.event;

/**
 * An event with an id. notice(id, data) runs its Execute with the data when the id is its own.
 * Register it with GEvents.addEvent to be reached by GEvents.notice.
 */
public class GEvent {

	/** What an event does with the data it is given. */
	public interface Execute<T> {
		void execute(T data);
	}

	private final int id;
	@SuppressWarnings("rawtypes")
	private Execute execute;

	private GEvent(int id) {
		this.id = id;
	}

	public static GEvent event(int id) {
		return new GEvent(id);
	}

	public int getId() {
		return id;
	}

	public void setExecute(Execute<?> execute) {
		this.execute = execute;
	}

	@SuppressWarnings("unchecked")
	public void notice(int id, GEventData data) {
		if (id == this.id && execute != null) {
			execute.execute(data);
		}
	}
}
