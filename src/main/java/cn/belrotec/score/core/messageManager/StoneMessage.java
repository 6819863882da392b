/*
 * Message payload made of an id string and an untyped param, and the no-argument constructor
 * leaves both null.
 */
package cn.belrotec.score.core.messageManager;

public class StoneMessage {
    public String messageId;
    public Object param;
    public StoneMessage(String messageId, Object param) {
        super();
        this.messageId = messageId;
        this.param = param;
    }
    public StoneMessage() {
    }
}
