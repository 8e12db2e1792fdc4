/*
 * Holds no fields, so Jackson ignores every key it is given.
 */
package com.lanretor.userclient.ui.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ByteInfo implements Serializable {

}
