/*
 * Console debug helpers that print only while isOpenLog is true. Each message is tagged with the
 * file, line and method read from the stack trace of a freshly created exception.
 */
package com.selrelio.my;

public abstract class MyLog {

	/**
	 * false 不输出调试信息
	 */
	public static boolean isOpenLog = false;

	/**
	 * 在logCat输出相关内容，自动输出调用处的文件名、行数和方法名
	 * 输出格式如下：[GameTest.java | 88 | init2]::内容
	 * 
	 * @param first
	 *            要输出logCat内容
	 */
	public static void Log(String first) {
		if (!isOpenLog)
			return;
		// Frame 0 is this method, where the exception is made, so frame 1 is the line that called
		// Log.
		StackTraceElement stack = new Exception().getStackTrace()[1];
		StringBuffer buiBuffer = new StringBuffer().append("[")
				.append(stack.getFileName()).append(" | ")
				.append(stack.getLineNumber()).append(" | ")
				.append(stack.getMethodName()).append("]");
		System.err.println(buiBuffer.toString() + "::" + first);
	}

	/**
	 * 与Log相同，但输出的是调用者的上一层调用处
	 */
	public static void Log2(String first) {
		if (!isOpenLog)
			return;
		// Frame 2 skips both this method and its direct caller, so the tag names the caller's
		// caller.
		StackTraceElement stack = new Exception().getStackTrace()[2];
		StringBuffer buiBuffer = new StringBuffer().append("[")
				.append(stack.getFileName()).append(" | ")
				.append(stack.getLineNumber()).append(" | ")
				.append(stack.getMethodName()).append("]");
		System.err.println(buiBuffer.toString() + "::" + first);
	}

	/**
	 * 不输出任何内容
	 * 
	 * @param first
	 */
	public static void Log_StackTrace(String first) {
	}

	public static void Log_StackTrace2(String first) {
		if (!isOpenLog)
			return;
		System.out.println();
		// Prints the whole current call stack, headed by the message, after a blank line that
		// separates it from earlier output.
		new Exception(first).printStackTrace();
	}
}
