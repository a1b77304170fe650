/*
 * Adds three answer fields to errno and error; code_type is spelt with an underscore, unlike the
 * others.
 */
package com.didi.unifylogin.base.net.pojo.response;

/**
 * The answer to a code request: the type of the code sent, the prompt to show and whether a voice
 * call can bring the code instead.
 */
public class CodeMtResponse extends BaseResponse {

    public int code_type;
    public String prompt;
    public boolean voiceSupport;
}
