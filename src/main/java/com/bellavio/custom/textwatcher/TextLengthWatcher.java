/*
 * Enforces input rules on an EditText. Each pure insertion is checked in turn against restricted
 * characters, a regular expression and a maximum length, and an insertion that fails is removed
 * again with a toast. After every change the counted length goes to the optional listeners.
 * Settings are copied from a TextWatcherOptions in the constructor. setEditText must be called
 * before any editing because the revert path writes through the stored EditText. The shared buffer
 * builds toast messages and replacement text and is emptied after each use.
 */
package com.bellavio.custom.textwatcher;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

public class TextLengthWatcher implements TextWatcher{
	
	/**
	 * Weights that countLength applies in hybrid mode.
	 */
	private final int wideCharWidth = 2;
	private final int narrowCharWidth = 1;
	private EditText editText;
	private Context context;
	private int languageMode;
	private int maxLength;
	private int minLength;
	private String regularExpression;
	private char[] restrictedChars;
	private StringBuilder buffer;
	private TextCriteriaListener criteriaListener;
	private TextCountListener countListener;
	/**
	 * Passed unchanged to both criteria listener callbacks; set through setPosition.
	 */
	private int position;
	private String promptContent;
	public TextLengthWatcher(TextWatcherOptions options) {
		// Null options or a missing context is rejected with IllegalArgumentException before any
		// field is set.
		if (options == null) {
			throw new IllegalArgumentException("Options should not be null");
		}
		
		this.context = options.getContext();
		if (this.context == null) {
			throw new IllegalArgumentException("Context should not be null");
		}
		languageMode = options.getLanguageMode();
		maxLength = options.getMaxLength();
		minLength = options.getMinLength();
		regularExpression = options.getRegularExpression();
		restrictedChars = options.getRestrictedChars();
		criteriaListener = options.getTextMeetCriteriaListener();
		countListener = options.getTextCountListener();
		buffer = new StringBuilder();
		promptContent = options.getPromptContent();
	}
	
	/*
	 * 计算文本的长度，一个字符设定为1，
	 * 但是在混合模式下非ASCII字符（如中文）设定为2
	 */
	private int countLength(CharSequence sequence){
		// Simple mode counts chars. Hybrid mode adds 2 for each char isWideChar accepts and 1
		// otherwise, so "ab中" gives 1+1+2 = 4 instead of 3. Null counts as 0.
		int length = 0;
		if (sequence != null) {
			if (languageMode == TextWatcherOptions.LANGUAGE_MODE_HYBRID) {
				for (int i = 0; i < sequence.length(); i++) {
					if (isWideChar(sequence.charAt(i))) {
						length += wideCharWidth;
					} else {
						length += narrowCharWidth;
					}
				}
			} else {
				length = sequence.length();
			}
		}
		
		return length;
	}
	
	/**
	 * Removes the count chars inserted at start and puts the cursor where they began, e.g. "abXc"
	 * with start 2 and count 1 becomes "abc" with the cursor at 2. The buffer is emptied
	 * afterwards so its next use starts clean.
	 */
	private void replaceRange(CharSequence sequence,int start,int count){
		String s = sequence.toString();
		buffer.append(s.substring(0, start));
		buffer.append(s.substring(start + count, s.length()));
		editText.setText(buffer.toString());
		editText.setSelection(start);
		buffer.delete(0, buffer.length());
	}
	
	private boolean isWideChar(char c) {
		// Only chars 1 to 126 are narrow; 0, 127 and everything above count as wide.
		return (c <= 0 || c >= 127);
	}
	
	private boolean matchesRegex(String text){
		// Null or empty text always passes; otherwise String.matches requires the whole text to
		// match, not just part of it.
		if (text == null || "".equals(text)) {
			return true;
		}
		
		return text.matches(regularExpression);
	}
	
	private void showToast(String text){
		if (context != null && text != null) {
			Toast.makeText(context, text ,Toast.LENGTH_SHORT).show();
		}
	}
	
	private boolean isRestrictedChar(char c){
		boolean isRestricted = false;
		if (restrictedChars != null) {
			for (int i = 0; i < restrictedChars.length; i++) {
				if (c == restrictedChars[i]) {
					isRestricted = true;
					break;
				}
			}
		}
		
		return isRestricted;
	}
	
	private boolean containsRestrictedChar(CharSequence sequence){
		boolean  containsRestrictedChar = false;
		if (sequence != null && sequence.length() != 0) {
			for (int i = 0; i < sequence.length(); i++) {
				if (isRestrictedChar(sequence.charAt(i))) {
					containsRestrictedChar = true;
					break;
				}
			}
		}
		
		return containsRestrictedChar;
	}
	
	public TextLengthWatcher setPosition(int position){
		this.position = position;
		return this;
	}
	
	public TextLengthWatcher setEditText(EditText editText){
		// Registering here is the only way the watcher gets attached, so this must run before the
		// user edits.
		this.editText = editText;
		this.editText.addTextChangedListener(this);
		return this;
	}
	
	/**
	 * Clears every reference the watcher holds, including the buffer, so it must not receive
	 * further edits afterwards.
	 */
	public void release(){
		this.context = null;
		this.regularExpression = null;
		this.restrictedChars = null;
		this.criteriaListener = null;
		this.countListener = null;
		this.editText = null;
		this.buffer = null;
	}
	
	/**
	 * 输入结束后调用，这时通过判断监听设定的数值范围
	 */
	@Override
	public void afterTextChanged(Editable text) {
		// Uses the same weighted count as the max check, so in hybrid mode minLength is also in
		// weighted units: a min of 6 is met by three Chinese chars.
		int length = countLength(text.toString()); 
		if (criteriaListener != null) {
			if (length >= minLength) {
				criteriaListener.onMeetCriteria(position);
			} else {
				criteriaListener.onNotMeetCriteria(position);
			}
		}
		
		if (countListener != null) {
			countListener.onCountChanged(length);
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		
	}
	
	/**
	 * 在文本修改时调用，输入的内容不符合限制字符、正则表达式或最大长度时撤销本次输入
	 */
	@Override
	public void onTextChanged(CharSequence sequence, int start, int before,
			int count) {
		// Only pure insertions are checked, while deletions and replacements pass. The setText in
		// replaceRange therefore returns here on re-entry, because Android reports the old,
		// nonempty text as replaced.
		if (before > 0) {
			return;
		}
		
		//检查是否包含限制的字符，如果包含，则提示用户并拒绝修改
		if (restrictedChars != null && restrictedChars.length != 0) {
			// Scans the whole text, not just the inserted range; the toast lists every restricted
			// char separated by commas.
			if (containsRestrictedChar(sequence)) {
				buffer.append("不能包含以下字符：[");
				for (int i = 0; i < restrictedChars.length; i++) {
					buffer.append("“");
					buffer.append(restrictedChars[i]);
					buffer.append("”");
					if (i < restrictedChars.length - 1) {
						buffer.append("，");
					}
				}
				buffer.append("]");
				showToast(buffer.toString());
				buffer.delete(0, buffer.length());
				replaceRange(sequence, start, count);
				// Later checks read the reverted text instead of the original sequence.
				sequence = editText.getText().toString();
			}
		}
		
		//检查是否符合正则表达式
		if (regularExpression != null && regularExpression.length() != 0) {
			if (!matchesRegex(sequence.toString())) {
				showToast(promptContent);
				replaceRange(sequence, start, count);
				sequence = editText.getText().toString();
			}
		}
		
		//检查是否符合长度范围
		int length = countLength(sequence); 
		// Example in hybrid mode with max 12: "abcde" plus inserted "中文中文" counts 5+8 = 13, so the
		// insertion is removed and the toast adds the note about double-width chars.
		if (length > maxLength) {
			buffer.append("最大长度");
			buffer.append(maxLength);
			buffer.append("个字符。");
			if (languageMode == TextWatcherOptions.LANGUAGE_MODE_HYBRID) {
				buffer.append("（中文算2个字符）");
			}
			showToast(buffer.toString());
			buffer.delete(0, buffer.length());
			replaceRange(sequence, start, count);
			sequence = editText.getText().toString();
		}
	}
}
