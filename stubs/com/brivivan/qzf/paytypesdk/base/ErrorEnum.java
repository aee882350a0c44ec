// Stand-in for the pay SDK's error list (com.brivivan.qzf.paytypesdk.base.ErrorEnum, not in the
// first commit): the failures the SDK reports to the order-pay listener, each with a code and a
// message.
package com.brivivan.qzf.paytypesdk.base;

public enum ErrorEnum {
    ERR_DATA("数据错误"),
    ERR_DATA_ENCRYPT("数据加密失败"),
    ERR_FAIL("支付失败"),
    ERR_FUNC_CODE_EMPTY("支付方式为空"),
    ERR_FUNC_CODE_NOT_SUPPORT("不支持的支付方式"),
    ERR_INSTALL_ZFB("未安装支付宝"),
    ERR_NET_REQUEST("网络请求失败"),
    ERR_USER_BACK("用户取消支付");

    private final String msg;

    ErrorEnum(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return name();
    }

    public String getMsg() {
        return msg;
    }
}
