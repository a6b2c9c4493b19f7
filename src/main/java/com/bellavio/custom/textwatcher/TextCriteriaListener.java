/*
 * Told after each edit whether the minimum length is met, with the watcher's position.
 */
package com.bellavio.custom.textwatcher;

public interface TextCriteriaListener {
	/*
	 * 输入文本长度满足最小值
	 */
	void onMeetCriteria(int position);
	
	/*
	 * 输入文本长度小于最小值
	 */
	void onNotMeetCriteria(int position);
}
