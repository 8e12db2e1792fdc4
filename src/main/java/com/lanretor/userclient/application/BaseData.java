/*
 * Jackson fills the envelope from a reply and skips any names the class does not declare. code and
 * msg keep 0 and "" when the reply leaves them out. content and list share the type T, so a caller
 * reads whichever one its endpoint fills, and the other stays null.
 */
package com.lanretor.userclient.application;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * Envelope of the replies that carry code and msg; the payload comes under content or under list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseData<T> implements Serializable {
    private int code = 0;
    private String msg = "";
    private T content;
    private T list;

    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    @JsonProperty("msg")
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getContent() {
        return content;
    }

    @JsonProperty("content")
    public void setContent(T content) {
        this.content = content;
    }

    public T getList() {
        return list;
    }

    @JsonProperty("list")
    public void setList(T list) {
        this.list = list;
    }
}
