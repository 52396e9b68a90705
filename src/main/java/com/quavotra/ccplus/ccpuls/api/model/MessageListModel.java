package com.quavotra.ccplus.ccpuls.api.model;

/**
 * Reply listing the member's messages. The app reads nothing of it but the status.
 */
public class MessageListModel extends BaseModel {
    private static final long serialVersionUID = 1235423111144266694L;
}
