/*
 * Receives the text length after each edit, as TextLengthWatcher counts it.
 */
package com.bellavio.custom.textwatcher;

public interface TextCountListener {
	/*
	 * 通知当前的文本长度
	 */
	void onCountChanged(int count);
}
