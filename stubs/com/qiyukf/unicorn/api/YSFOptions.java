// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): its options holder; does nothing remote.
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
