// Stand-in for Umeng push (com.umeng.message): a pushed message; does nothing remote.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {

    public String custom;
    public Map<String, String> extra;
}
