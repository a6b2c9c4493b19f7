package fm.android.conference.webrtc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.activity.MainActivity;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.util.AccountManager;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.DeviceFilter;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.SignalFactory;
import com.bellavio.util.SoundManager;
import com.bellavio.util.WifiLockManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import fm.SingleAction;
import fm.icelink.Link;
import fm.icelink.webrtc.DefaultProviders;
import fm.icelink.webrtc.LinkExtensions;

import java.util.Map;

import unnamed.RemoteDoorManager;

@SuppressWarnings("deprecation")
public class VideoActivity extends Activity implements View.OnClickListener {

    private App app;
    private RelativeLayout layout;
    private Button btn_end_call;
    private Button btn_open_door;

    private Button btn_accept_video;
    private Button btn_hang_up_with_open_door;
    private TextView tv_accept_audio;
    private TextView tv_hang_up;

    private View layout_lock;
    private View layout_visitor_calling;

    /**
     * Static, so the video view container and both media flags are shared across instances of this
     * activity until onDestroy clears them.
     */
    private static RelativeLayout container;
    static boolean conferenceStarted;
	private static boolean localMediaStarted;

	private AppRTCAudioManager audioManager;
    
    private View layout_textviews_before_call;
    private View layout_textviews_during_call;
    TextView tv_speaker_mode;
    TextView tv_audio_mode;
    TextView tv_grogress;
    private TextView tv_lock_name;
    TextView tv_visitor_calling;
    private final String TAG = "VideoActivity";
    
    private boolean isUserReponsed = false;
    private boolean isLinkDownProperly = false;
    boolean isAnswerWaitingTimeOut = false;
    boolean isCallDurationMaxTimeExceeds = false;
    private boolean isAudioOnly = false;
    
    private AndroidSignalProto.Signal signal;
    private boolean isRingPlayed;
    Handler handler;

    Runnable secondsCount;
    Runnable progress = new Runnable() {
		@Override
		public void run() {
			String current = tv_grogress.getText().toString();
			// Grows the dots by one every 500 ms up to six, then restarts at one; for example,
			// five dots become six, and six become one.
			if (current.length() <= 5) {
				tv_grogress.setText(current + ".");
			} else {
				tv_grogress.setText(".");
			}
			handler.postDelayed(progress, 500l);
		}
	};
	
	/**
	 * Reposts itself every 500 ms while the handler is non-null, clearing push notifications and
	 * the unread count. It stops only when onDestroy, or a hang-up before answering, removes it,
	 * or once onDestroy nulls the handler.
	 */
	Runnable cancelMiPushWebrtcNotification = new Runnable() {
		@Override
		public void run() {
			MiPushClient.clearNotification(getApplicationContext());
			AccountManager.getInstance().resetUnread();
			if(handler != null){
				handler.postDelayed(cancelMiPushWebrtcNotification, 500l);
			}
		}
	};

    private long ringPlayTime;
    private boolean hasReportVideoActivityOpened;
    
    private void acceptAudioCallInternal(AndroidSignalProto.Signal signal) {
    	isAudioOnly = true;
    	// Tells the caller that only audio was accepted; onLinkUp later mutes the remote video
    	// when isAudioOnly is set.
    	AndroidSignalProto.Signal newSignal = AndroidSignalProto.Signal.newBuilder(signal).setStatusCode(PubEnumProto.StatusCode.CALL_OK_AUDIO_ONLY).build();
        GlobalStorage.getInstance().sendSignal(newSignal);
        SoundManager.getInstance().stopSound();
        handler.removeCallbacks(progress);
        // The counter text must be a number because startSecondsCount parses it and adds one each
        // second.
        tv_grogress.setText("秒");
        tv_visitor_calling.setText("0");
        layout_textviews_before_call.setVisibility(View.GONE);
        layout_textviews_during_call.setVisibility(View.VISIBLE);
        btn_accept_video.setText(R.string.call_audio_only);
        btn_hang_up_with_open_door.setText(R.string.hang_up);
        startSecondsCount();
    }
    private void acceptVideoCallInternal(AndroidSignalProto.Signal signal) {
        AndroidSignalProto.Signal newSignal = AndroidSignalProto.Signal.newBuilder(signal).setStatusCode(PubEnumProto.StatusCode.CALL_OK_VIDEO_AUDIO).build();
        GlobalStorage.getInstance().sendSignal(newSignal);
        layout_lock.setVisibility(View.GONE);
        layout_visitor_calling.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        SoundManager.getInstance().stopSound();
        handler.removeCallbacks(progress);
    }
    private void determainIsSupportedVideoCall(AndroidSignalProto.Signal signal) {
        // Devices rejected by DeviceFilter are answered audio-only and told why by a toast.
        if(DeviceFilter.isAllowedDevice(Build.MANUFACTURER, Build.MODEL)) {
        	acceptVideoCallInternal(signal);	
        } else {
        	acceptAudioCallInternal(signal);
        	StringBuilder sb = new StringBuilder();
        	sb.append("您当前的设备(").append(Build.MANUFACTURER).append(", ").append(Build.MODEL).append(")不支持视频呼叫，自动切换至语音呼叫");
        	GlobalStorage.getInstance().showTopActivityToast(sb.toString());
        }
    }
    
    /**
     * Builds the call signal from the MiPush message carried by the launching intent and registers it.
     * @return the call signal, or null when the message is missing, too old or incomplete
     */
    private AndroidSignalProto.Signal generateCallSignalByIntent() {
    	AndroidSignalProto.Signal callSignal = null;
    	try {
    		Intent intent = getIntent();
    		if (intent != null) {
        		MiPushMessage message = (MiPushMessage)intent.getSerializableExtra("key_message");
        		if (message != null) {
        			Map<String, String> extra = message.getExtra();
        			String action = extra.get("action");
        			if (action != null && action.equals("call")) {
        				/* 验证时间有效性 */
        				String sendTime = extra.get("time");
        				long now = System.currentTimeMillis();
        				long then = Long.valueOf(sendTime);
        				// A call push is honoured only within 30 s of its send time; for example,
        				// a message sent 31 s ago gives 31000 > 30000 and is rejected. Any
        				// exception while parsing the intent is logged and also yields null.
        				if (sendTime != null && now - then <= 30000L) {
        					String doorId = extra.get("callerId");
        					if (doorId != null) {
        						Profile profile = (Profile)GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE);
        						if (profile != null) {
        							// The caller id serves as the door id and the stored profile
        							// id as the answerer. Registering the signal lets later
        							// lifecycle calls and the ring logic find it.
        							callSignal = SignalFactory.getInstance().buildCallSignal(doorId, profile._id);
        							GlobalStorage.getInstance().register(GlobalStorage.RegisterKey.CALL_SIGNAL, callSignal);
        						} else {
        							Logger.info(TAG, "generateCallSignalByIntent, but profile retrived from global storage is null");
        						}
        					} else {
        						Logger.info(TAG, "generateCallSignalByIntent got null callerId");
        					}
        				} else {
        					Logger.info(TAG, "Intent contains very old time, so we didn't treat it as avaliable intent");
        				}
        			} else {
        				Logger.info(TAG, "generateCallSignalByIntent got null or unknow action");
        			}
        		}
        	} else {
        		Logger.info(TAG, "accept call clicked, but call signal retrived from global storage is null, intent is still null");
        	}
    	} catch (Exception e) {
    		Logger.error(TAG, e);
    	}
    	return callSignal;
    }
    
    private void openDoor() {
    	// The door to open is looked up by the caller id, and the answerer id is passed as the
    	// profile.
    	if (signal != null) {
    		if (signal.hasCallSignal()) {
    			AndroidSignalProto.Signal.CallSignal callSignal = signal.getCallSignal();
    			String deviceId = callSignal.getCallerId();
    			String profileId = callSignal.getAnswererId();
    			BindDeviceEntity device = GlobalStorage.getInstance().findDeviceByDoorId(deviceId);
    			if (device != null) {
    				RemoteDoorManager.getInstance().openDoor(device, profileId, false);
                } else {
                    Logger.error(TAG, "found no deviceId in bindedDeviceList, unable to open door");
                }
                    
    		} else {
    			Logger.error(TAG, "Signal retrived from globalStorage does not have call signal, unable to get door id");
    		}
    	} else {
    		Logger.error(TAG, "Signal retrived from globalStorage is null during opening door");
    	}
    }
    
    private void promptMissCall() {
    	handler.post(new Runnable() {
			@Override
			public void run() {
				AlertDialogBuilder.create2(VideoActivity.this)
						.setTitle(getString(R.string.miss_call_label))
						.setMessage(getString(R.string.miss_call_notice))
						.setPositiveAction(new Runnable() {
							@Override
							public void run() {
								finish();
							}
						}).show();
			}
		});
    }
    
    @Override
    public void onClick(View v) { 
        switch (v.getId()) {
        case R.id.btn_end_call:
        	// Unregistering the signal first means a restarted activity cannot pick this call up
        	// again.
        	GlobalStorage.getInstance().unregister(GlobalStorage.RegisterKey.CALL_SIGNAL);
            onBackPressed();
            break;
        case R.id.btn_open_door:
            openDoor();
            break;
        case R.id.btn_accept_video:
        	isUserReponsed = true;
        	// The button label acts as state. Only the accept_video_call label answers; any other
        	// label, such as call_audio_only after an audio answer, makes this button open the
        	// door.
        	if (btn_accept_video.getText().toString().equals(getResources().getString(R.string.accept_video_call))) {
        		if (signal != null) {
                    determainIsSupportedVideoCall(signal);
                    linkUpSuccessChecker = new LinkUpSuccessChecker(this);
                    // The link must come up within 15 s (15000 ms). onLinkUp cancels this check;
                    // otherwise the call is ended with a toast.
                    handler.postDelayed(linkUpSuccessChecker, 1000l * 15);
                    // The checker is both disabled and removed, so neither a queued run nor one
                    // already dispatched ends the call.
                    if (nobodyAnswerChecker != null) {
                        nobodyAnswerChecker.cancelled();
                    }
                    handler.removeCallbacks(nobodyAnswerChecker);
                    callDurationMaxTimeExceedsChecker = new CallDurationMaxTimeExceedsChecker(this);
                    // An answered call is capped at 60 s (60000 ms) from the moment it is
                    // answered.
                    handler.postDelayed(callDurationMaxTimeExceedsChecker, 1000l * 60);
                } else {
                    Logger.error(TAG, "call signal generated from intent is still null, unable to response call");
                    promptMissCall();
                }
        	} else {
        		openDoor();
        	}
            break;
        case R.id.btn_hang_up_with_open_door:
        	// Before answering, this button rejects the call and opens the door. After an audio
        	// answer relabels it to hang_up, it ends the call instead.
        	if (btn_hang_up_with_open_door.getText().toString().equals(getResources().getString(R.string.hang_up_with_open_door))) {
        		if(signal != null) {
                    AndroidSignalProto.Signal newSignal = AndroidSignalProto.Signal.newBuilder(signal).setStatusCode(PubEnumProto.StatusCode.CALL_FAILED_REMOTE_HANG_UP_BUT_OPEN_DOOR_DIRECT).build();
                    GlobalStorage.getInstance().sendSignal(newSignal);
                    SoundManager.getInstance().stopSound();
                    handler.removeCallbacks(progress);
                    finish();
                } else {
                    Logger.error(TAG, "remote is calling, stored callSignal in globalStorage, but null retrived.");
                }
        	} else {
        		onBackPressed();
        	}
            break;
        case R.id.tv_accept_audio:
        	isUserReponsed = true;
        	if (signal != null) {
        		acceptAudioCallInternal(signal);
        		linkUpSuccessChecker = new LinkUpSuccessChecker(this);
        		handler.postDelayed(linkUpSuccessChecker, 1000l * 15);
        		if (nobodyAnswerChecker != null) {
        			nobodyAnswerChecker.cancelled();
        		}
        		handler.removeCallbacks(nobodyAnswerChecker);
        		callDurationMaxTimeExceedsChecker = new CallDurationMaxTimeExceedsChecker(this);
        		handler.postDelayed(callDurationMaxTimeExceedsChecker, 1000l * 60);
        	} else {
        		Logger.error(TAG, "call signal generated from intent is still null, unable to response call");
        		promptMissCall();
        	}
        	break;
        case R.id.tv_hang_up:
            if(signal != null) {
                AndroidSignalProto.Signal newSignal = AndroidSignalProto.Signal.newBuilder(signal).setStatusCode(PubEnumProto.StatusCode.CALL_FAILED_REMOTE_HANG_UP).build();
                GlobalStorage.getInstance().sendSignal(newSignal);
                // finish() only schedules the close, so the lines after it still run.
                finish();
                SoundManager.getInstance().stopSound();
                handler.removeCallbacks(progress);
            } else {
                Logger.error(TAG, "remote is calling, stored callSignal \t\t\t\t\t\t\t\tin globalStorage, but null retrived.");
            }
        	break;
        case R.id.tv_speaker_mode:
            if(tv_speaker_mode.getText().toString().equals(getResources().getString(R.string.speaker_type))) {
                audioManager.setAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                tv_speaker_mode.setText(R.string.receiver_type);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_speaker_off);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_speaker_mode.setCompoundDrawables(null, drawable, null, null);
                // The button is disabled for 500 ms so quick repeated taps cannot toggle the audio
                // route twice.
                tv_speaker_mode.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_speaker_mode.setEnabled(true);
                    }
                }, 500l);
            } else {
                audioManager.setAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                tv_speaker_mode.setText(R.string.speaker_type);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_speaker);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_speaker_mode.setCompoundDrawables(null, drawable, null, null);
                tv_speaker_mode.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_speaker_mode.setEnabled(true);
                    }
                }, 500l);
            }
            break;
        case R.id.tv_audio_mode:
            if(tv_audio_mode.getText().toString().equals(getResources().getString(R.string.audio_open))) {
                app.muteAudio();
                tv_audio_mode.setText(R.string.audio_stop);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_microphone_mute);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_audio_mode.setCompoundDrawables(null, drawable, null, null);
                // Disabled for 500 ms to absorb repeated taps while mute toggles.
                tv_audio_mode.setEnabled(false);
                tv_audio_mode.setTextColor(getResources().getColor(R.color.webrtc_audio_stop_text));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_audio_mode.setEnabled(true);
                    }
                }, 500l);
            } else {
                app.unMuteAudio();
                tv_audio_mode.setText(R.string.audio_open);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_microphone);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_audio_mode.setCompoundDrawables(null, drawable, null, null);
                tv_audio_mode.setEnabled(false);
                tv_audio_mode.setTextColor(getResources().getColor(R.color.webrtc_audio_text));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_audio_mode.setEnabled(true);
                    }
                }, 500l);
            }
        default:
            break;
        }
    }

	private void startSecondsCount() {
		secondsCount = new Runnable() {
			@Override
			public void run() {
				// Throws if the text is not an integer, so nothing else may write to
				// tv_visitor_calling while counting.
				int previous = Integer.valueOf(tv_visitor_calling.getText().toString());
				int now = previous + 1;
				tv_visitor_calling.setText(String.valueOf(now));
				handler.postDelayed(secondsCount, 1000l);
			}
		};
		handler.post(secondsCount);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		unlockScreen();

		setContentView(R.layout.activity_video_mainframe);

		layout = (RelativeLayout) findViewById(R.id.fl);
		btn_end_call = (Button) findViewById(R.id.btn_end_call);
		btn_open_door = (Button) findViewById(R.id.btn_open_door);
		btn_accept_video = (Button) findViewById(R.id.btn_accept_video);
		btn_hang_up_with_open_door = (Button)findViewById(R.id.btn_hang_up_with_open_door);
		tv_accept_audio = (TextView) findViewById(R.id.tv_accept_audio);
		tv_hang_up = (TextView) findViewById(R.id.tv_hang_up);
		layout_lock = findViewById(R.id.layout_lock);
		layout_visitor_calling = findViewById(R.id.inject_visitor_calling);

		layout_textviews_before_call = findViewById(R.id.layout_textview_before_call);
		layout_textviews_during_call = findViewById(R.id.layout_textview_success);
		tv_grogress = (TextView) findViewById(R.id.tv_progress);
		tv_visitor_calling = (TextView)findViewById(R.id.tv_visitor_calling);
		tv_speaker_mode = (TextView) findViewById(R.id.tv_speaker_mode);
		tv_audio_mode = (TextView) findViewById(R.id.tv_audio_mode);
		tv_lock_name = (TextView) findViewById(R.id.tv_lock_name);
		
		btn_end_call.setOnClickListener(this);
		btn_open_door.setOnClickListener(this);
		btn_accept_video.setOnClickListener(this);
		btn_hang_up_with_open_door.setOnClickListener(this);
		tv_accept_audio.setOnClickListener(this);
		tv_hang_up.setOnClickListener(this);
		tv_speaker_mode.setOnClickListener(this);
		tv_audio_mode.setOnClickListener(this);
		
		// Registration is what the checkers test to tell whether this activity is still live;
		// onDestroy removes it.
		GlobalStorage.getInstance().register(GlobalStorage.RegisterKey.VIDEO_ACTIVITY, this);
		
		{
			// Borrowing MainActivity's handler puts every runnable posted here on a queue that
			// outlives this activity, so onDestroy removes each one and then drops the reference.
			MainActivity mainActivity = (MainActivity)GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.MAIN_ACTIVITY);
			if (mainActivity != null) {
				handler = mainActivity.getHandler();
			} else {
				handler = new Handler();
			}
		}
		
		nobodyAnswerChecker = new NobodyAnswerChecker(this);
		// An unanswered call times out after 30 s (30000 ms), and the timeout is reported through
		// onBackPressed.
		handler.postDelayed(nobodyAnswerChecker, 1000l * 30);
		
		try {
			audioManager = AppRTCAudioManager.create(this);
			audioManager.init();
	
			
			app = App.getInstance();
			// The first instance keeps its container; a later instance still removes its own copy
			// from the layout and reuses the stored one.
			RelativeLayout rl = (RelativeLayout) findViewById(R.id.layout_full_screen_video_view);
			if(container == null)
				container = rl;
			// The container is detached here and only attached in onResume, then detached again in
			// onPause, so it is never added twice.
			layout.removeView(rl);  //先remove，在onResume中回来……
	
			// Local media starts once across instances; on success its callback starts the
			// conference.
			if (!localMediaStarted) {
				startLocalMedia();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Rings only when a call signal is registered. ringPlayTime feeds the one-second guard in
		// onPause.
		if (!isRingPlayed && GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.CALL_SIGNAL) != null) {
			isRingPlayed = true;
			ringPlayTime = System.currentTimeMillis();
			handler.postDelayed(progress, 500l);
		    SoundManager.getInstance().playSound();
		    Logger.info(TAG, "play ring in onCreate");
		}
	}

	@Override
	protected void onDestroy() {
		try {
			// The static flags are cleared so the next instance starts local media and the
			// conference anew.
			if (conferenceStarted) {
				stopConference();
				conferenceStarted = false;
			}
			if (localMediaStarted) {
				stopLocalMedia();
				localMediaStarted = false;
			}
			if (audioManager != null) {
				audioManager.close();
				audioManager = null;
			}
			
			app = null;
			container = null;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			GlobalStorage.getInstance().unregister(GlobalStorage.RegisterKey.VIDEO_ACTIVITY);
	        GlobalStorage.getInstance().unregister(GlobalStorage.RegisterKey.CALL_SIGNAL);
	        
	        if (secondsCount != null) {
	    		handler.removeCallbacks(secondsCount);
	    	}
	        if (isRingPlayed) {
	        	isRingPlayed = false;
	        	SoundManager.getInstance().stopSound();
	        	handler.removeCallbacks(progress);
	        }
	        
	        // Each removal has its own try block so that one failure does not skip the rest.
	        try {
				handler.removeCallbacks(cancelMiPushWebrtcNotification);
			} catch (Exception e) {
				//noop
			}
			try {
				handler.removeCallbacks(secondsCount);
			} catch (Exception e) {
				//noop
			}
			try {
				if (callDurationMaxTimeExceedsChecker != null) {
					callDurationMaxTimeExceedsChecker.cancelled();
				}
				handler.removeCallbacks(callDurationMaxTimeExceedsChecker);
			} catch (Exception e) {
				//noop
			}
			try {
				if (nobodyAnswerChecker != null) {					
					nobodyAnswerChecker.cancelled();
				}
				handler.removeCallbacks(nobodyAnswerChecker);
			} catch (Exception e) {
				//noop
			}
			try {
				if (linkUpSuccessChecker != null) {
					linkUpSuccessChecker.cancelled();
				}
				handler.removeCallbacks(linkUpSuccessChecker);
			} catch (Exception e) {
				//noop
			}
	        
	        // Nulled only after every removal, since the removals above need it and
	        // cancelMiPushWebrtcNotification stops reposting once it is null.
	        handler = null;
	        
	        WifiLockManager.getInstance().releaseFullWakeLock();
		}

		super.onDestroy();
	}

	private CallDurationMaxTimeExceedsChecker callDurationMaxTimeExceedsChecker;
	
	private static class CallDurationMaxTimeExceedsChecker implements Runnable {
		final VideoActivity videoActivity;
		private boolean isEnable;
		public CallDurationMaxTimeExceedsChecker (VideoActivity videoActivity) {
			this.videoActivity = videoActivity;
			this.isEnable = true;
		}
		public void cancelled() {
	        isEnable = false;
	    }
		@Override
		public void run() {
			// Acts only while this activity is still registered, that is, before onDestroy has
			// run.
			if (isEnable && (VideoActivity)GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.VIDEO_ACTIVITY) != null) {
				GlobalStorage.getInstance().showTopActivityToast(videoActivity.getString(R.string.max_call_duration_exceed_notice));
				videoActivity.isCallDurationMaxTimeExceeds = true;
				// Because the call was answered, onBackPressed sends the max-duration bye selected
				// by the flag set above.
				videoActivity.onBackPressed();
			}
		}
		
	}
	
	private LinkUpSuccessChecker linkUpSuccessChecker;
    private static class LinkUpSuccessChecker implements Runnable {
        final VideoActivity videoActivity;
        private boolean isEnable;
        
        public LinkUpSuccessChecker (VideoActivity videoActivity) {
            this.videoActivity = videoActivity;
            this.isEnable = true;
        }
        public void cancelled() {
            isEnable = false;
        }
        
        @Override
        public void run() {
            // Unlike the other checkers, this one does not test registration; it relies on being
            // cancelled or removed.
            if (isEnable) {
                GlobalStorage.getInstance().showTopActivityToast(R.string.link_up_failed);
                videoActivity.onBackPressed();
            }
        }
    }
    
    private NobodyAnswerChecker nobodyAnswerChecker;
    private static class NobodyAnswerChecker implements Runnable {

    	final VideoActivity videoActivity;
        private boolean isEnable;
        
        public NobodyAnswerChecker (VideoActivity videoActivity) {
            this.videoActivity = videoActivity;
            this.isEnable = true;
        }
        public void cancelled() {
            isEnable = false;
        }
        
        @Override
        public void run() {
        	if (isEnable && (VideoActivity)GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.VIDEO_ACTIVITY) != null) {
        		// This flag makes onBackPressed reply CALL_FAILED_ANSWER_WAITING_TIME_OUT instead
        		// of a remote hang-up.
        		videoActivity.isAnswerWaitingTimeOut  = true;
                videoActivity.onBackPressed();
        	}
        }
    }
    
    /**
     * The max-duration bye is chosen only after CallDurationMaxTimeExceedsChecker has fired.
     */
    public void byeBack() {
    	AndroidSignalProto.Signal newSignal;
    	if (isCallDurationMaxTimeExceeds) {
    		newSignal = SignalFactory.getInstance().buildMaxCallDurationByeSignal();
    	} else {
    		newSignal = SignalFactory.getInstance().buildByeSignal();
    	}
        GlobalStorage.getInstance().sendSignal(newSignal);
    }
    
    public boolean isLinkDownProperly() {
        return isLinkDownProperly;
    }

    @Override
    public void onBackPressed() {
    	
    	// Set before any signal is sent, so isLinkDownProperly() reports true for every exit
    	// through here.
    	isLinkDownProperly = true;
    	
    	// An answered call ends with a bye. An unanswered call with a signal gets a status reply
    	// and has its timers stopped, and without a signal a bye is sent.
    	if (isUserReponsed) {
    		byeBack();
    	} else {
    		if (signal != null) {
    			AndroidSignalProto.Signal newSignal;
    			if (isAnswerWaitingTimeOut) {
    				newSignal = AndroidSignalProto.Signal.newBuilder(signal).setStatusCode(PubEnumProto.StatusCode.CALL_FAILED_ANSWER_WAITING_TIME_OUT).build();
    			} else {
    				newSignal = AndroidSignalProto.Signal.newBuilder(signal).setStatusCode(PubEnumProto.StatusCode.CALL_FAILED_REMOTE_HANG_UP).build();	
    			}
    			GlobalStorage.getInstance().sendSignal(newSignal);
    			SoundManager.getInstance().stopSound();
    			try {
        	        handler.removeCallbacks(progress);
        		} catch (Exception e) {
        			//noop
        		}
    			try {
    				handler.removeCallbacks(cancelMiPushWebrtcNotification);
    			} catch (Exception e) {
    				//noop
    			}
    			try {
    				handler.removeCallbacks(secondsCount);
    			} catch (Exception e) {
    				//noop
    			}
    			try {
    				if (callDurationMaxTimeExceedsChecker != null) {
    					callDurationMaxTimeExceedsChecker.cancelled();
    				}
    				handler.removeCallbacks(callDurationMaxTimeExceedsChecker);
    			} catch (Exception e) {
    				//noop
    			}
    			try {
    				if (nobodyAnswerChecker != null) {					
    					nobodyAnswerChecker.cancelled();
    				}
    				handler.removeCallbacks(nobodyAnswerChecker);
    			} catch (Exception e) {
    				//noop
    			}
    		} else {
    			byeBack();
    		}
    	}
    	finish();
    }

    @Override
    protected void onPause() {
    	handler.removeCallbacks(progress);
        if (localMediaStarted) {
        	app.pauseLocalVideo();
        }
        if (container != null) {
            layout.removeView(container);
        }
        
        if (isRingPlayed) {
			if (System.currentTimeMillis() - ringPlayTime > 1000l) { // a ring started less than a second ago keeps playing
				isRingPlayed = false;
				SoundManager.getInstance().stopSound();
				handler.removeCallbacks(progress);
			}
        }
        super.onPause();
    }
    
	private void unlockScreen() {
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (container != null) {
			layout.addView(container);
		}
		if (localMediaStarted) {
			app.resumeLocalVideo();
		}
		// The opened report is sent once per instance, not on every resume.
		if (!hasReportVideoActivityOpened) {
			hasReportVideoActivityOpened = true;
			AndroidSignalProto.Signal newSignal = SignalFactory.getInstance().buildVideoActivityOpenedSignal();
			GlobalStorage.getInstance().sendSignal(newSignal);
		}
		handler.post(cancelMiPushWebrtcNotification);
		
			if (!isUserReponsed && !isRingPlayed && GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.CALL_SIGNAL) != null) { //接听后再从后台调到前台，不应该响铃
				isRingPlayed = true;
				ringPlayTime = System.currentTimeMillis();
				handler.postDelayed(progress, 500l);
				SoundManager.getInstance().playSound();
			}
		// Shows the bound device's door name when the caller id matches one; otherwise the label
		// is left unchanged.
		if (signal != null) {
			if (signal.hasCallSignal()) {
				String doorId = signal.getCallSignal().getCallerId();
				BindDeviceEntity entity = GlobalStorage.getInstance().findDeviceByDoorId(doorId);
				if (entity != null) {
					tv_lock_name.setText(entity.doorName);
				}
			}
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// The stored signal takes precedence over the launching intent. If neither yields one,
		// MainActivity is opened when it is not registered, and otherwise this activity finishes.
		signal = (AndroidSignalProto.Signal)GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.CALL_SIGNAL);
        if(signal == null) {
            Logger.info(TAG, "===============> signal from storage is null;" );
            signal = generateCallSignalByIntent();
        }
        
        if(signal == null) {
        	Logger.info(TAG, "===============> signal from intent is still null;" );
        	if ((MainActivity)GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.MAIN_ACTIVITY) == null) {
        		// Opens MainActivity when it is not registered; this activity stays open in that
        		// case.
        		GlobalStorage.getInstance().openActivity(MainActivity.class, R.anim.no_anim, R.anim.activity_translate_out);
        	} else {
        		finish();
        	}
        }
	}
	
	private void startLocalMedia() {
		DefaultProviders.setAndroidContext(this);

		localMediaStarted = true;
		// The container hosts the local preview. A non-null error is shown as an alert and the
		// conference is not started.
		app.startLocalMedia(container, new SingleAction<String>() {
			@Override
			public void invoke(String error) {
				if (error != null) {
					alert(error);
				} else {
					try {
						if (!conferenceStarted) {
							startConference();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	

    /**
     * Start conference.
     */
    final void startConference() {
        // Set before the asynchronous start so that a second success callback does not start the
        // conference again.
        conferenceStarted = true;
        app.startConference(new SingleAction<String>() {
            @Override
            public void invoke(String error) {
                if (error != null) {
                    alert(error);
                }
            }
        });
    }

    /**
     * Stop conference.
     */
    private void stopConference() {
        app.stopConference();
    }

    /**
     * Stop local media.
     */
    private void stopLocalMedia() {
        app.stopLocalMedia(new SingleAction<String>() {
            @Override
            public void invoke(String error) {
                if (error != null) {
                    alert(error);
                }
            }
        });
    }
    
    /**
     * Display an alert.
     *
     * @param format            A format string.
     * @param objects           Objects to bind to the format string.
     */
    public void alert(String format, Object... objects) {
        // With no objects the message is shown as given; otherwise it passes through
        // String.format, so any '%' in it is read as a format directive.
        final String message = (objects == null || objects.length == 0) ? format : String.format(format, objects);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(VideoActivity.this);
                dialog.setMessage(message);
                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                dialog.show();
            }
        });
    }

    public void onLinkUp(Link link) {
    	try {
    		if (linkUpSuccessChecker != null) {
    	        linkUpSuccessChecker.cancelled();
    	    }
    	    handler.removeCallbacks(linkUpSuccessChecker);
    	} catch (Exception e) {
    		//noop
    	}
    	
        if (isAudioOnly) {
            // For an audio-only answer the remote video stays muted once the link is up.
            LinkExtensions.getRemoteStream(link).muteVideo();
		}
    }
}
