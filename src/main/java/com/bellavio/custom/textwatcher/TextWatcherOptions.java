/*
 * Builder for TextLengthWatcher settings: obtain one from build(), chain setters that validate
 * their arguments and throw on bad values, then hand it to the watcher constructor, which reads it
 * through the getters. Defaults are hybrid counting, max 12, min 6, no regex, no restricted chars,
 * no listeners and a generic prompt. A context must be set, or the watcher constructor throws.
 */
package com.bellavio.custom.textwatcher;

import android.content.Context;

public class TextWatcherOptions {
	
	/**
	 * 语言模式常量，英语
	 */
	public static final int LANGUAGE_MODE_SIMPLE = 1;
	/**
	 * 语言模式常量，混合模式，中文两个汉字当作四个英文字符处理
	 */
	public static final int LANGUAGE_MODE_HYBRID = 2;
	/**
	 * 默认限制字符长度，当作英文，超过提示用户
	 */
	private final int defaultMaxLength = 12;
	/**
	 * 默认最小字符长度
	 */
	private final int defaultMinLength = 6;
	private int languageMode = LANGUAGE_MODE_HYBRID;
	private int maxLength = defaultMaxLength;
	private int minLength = defaultMinLength;
	private Context context = null;
	/**
	 * 正则表达式
	 */
	private String regularExpression = null;
	/**
	 * 不允许输入的字符
	 */
	private char[] restrictedChars = null;
	/**
	 * 用于通过匹配/监听通过｜不通过
	 */
	private TextCriteriaListener textMeetCriteriaListener = null;
	private TextCountListener textCountListener = null;
	/**
	 * Record explicit calls so the min/max cross-check compares only against a value the caller
	 * set, never against a default.
	 */
	private boolean maxLengthSet = false;
	private boolean minLengthSet = false;
	/**
	 * 用户在Toast中提示用户输入不符合要求的内容，基本为正则表达式的匹配提示
	 */
	private String promptContent = "输入有误";
	
	/**
	 * Private so instances come only from build().
	 */
	private TextWatcherOptions(){
		
	}
	
	public TextWatcherOptions setContext(Context context) {
		if (context == null) {
			throw new NullPointerException("context set is null");
		}
		this.context = context;
		return this;
	}
	
	public static TextWatcherOptions build(){
		return new TextWatcherOptions();
	}
	
	public TextWatcherOptions setLanguageMode(int languageMode){
		// Only the two mode constants are accepted.
		if (languageMode != LANGUAGE_MODE_SIMPLE && languageMode != LANGUAGE_MODE_HYBRID) {
			throw new IllegalArgumentException("Language mode should either be English, Chineses, or hybrid mode");
		}
		
		this.languageMode = languageMode;
		return this;
	}
	
	public TextWatcherOptions setMinLength(int minLength){
		if (minLength < 0) {
			throw new IllegalArgumentException("Min length should be greater than or equal to 0");
		}
		// setMaxLength(10) followed by setMinLength(11) throws. setMinLength(20) before any
		// setMaxLength is accepted, because the default max of 12 is not compared.
		if (maxLengthSet && minLength > maxLength) {
			throw new IllegalArgumentException("Min length should be less than or equal to max length");
		}
		minLengthSet = true;
		this.minLength = minLength;
		return this;
	}
	
	public TextWatcherOptions setMaxLength(int maxLength){
		// Zero and negatives are rejected here, while the minimum may be zero.
		if (maxLength <= 0) {
			throw new IllegalArgumentException("Max length should be greater than or equal to 1");
		}
		if (minLengthSet && maxLength < minLength) {
			throw new IllegalArgumentException("Max length should be greater than or equal to min length");
		}
		maxLengthSet = true;
		this.maxLength = maxLength;
		return this;
	}
	
	public TextWatcherOptions setPromptContent(String content){
		// Null or empty keeps the current prompt.
		if (!(content == null || "".equals(content))) {
			promptContent = content;
		}
		
		return this;
	}
	
	public TextWatcherOptions setRegularExpression(String regex){
		regularExpression = regex;
		return this;
	}
	
	public TextWatcherOptions setRetrictedChars(char []restrictedChars){
		// Stores the given array itself, which the watcher then shares. Null or an empty array
		// leaves the restricted-char check off.
		this.restrictedChars = restrictedChars;
		return this;
	}
	
	public TextWatcherOptions setTextCountListener(TextCountListener listener){
		textCountListener = listener;
		return this;
	}
	
	public TextWatcherOptions setTextMeetCriteriaListener(TextCriteriaListener textCriteriaListener){
		textMeetCriteriaListener = textCriteriaListener;
		return this;
	}
	
	public char[] getRestrictedChars(){
		return restrictedChars;
	}
	
	public TextCountListener getTextCountListener(){
		return textCountListener;
	}
	
	public String getRegularExpression(){
		return regularExpression;
	}
	
	public TextCriteriaListener getTextMeetCriteriaListener(){
		return textMeetCriteriaListener;
	}
	
	public int getMaxLength(){
		return maxLength;
	}
	
	public int getMinLength(){
		return minLength;
	}
	
	public int getLanguageMode(){
		return languageMode;
	}
	
	public Context getContext(){
		return this.context;
	}
	
	public String getPromptContent() {
		return promptContent;
	}
}
