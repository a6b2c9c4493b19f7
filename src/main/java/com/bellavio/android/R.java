package com.bellavio.android;

public final class R {
}
