// Stand-in for the unserved dev.lightdream messagebuilder library: a text template with %key% placeholders.
package dev.lightdream.messagebuilder;

public class MessageBuilder {

    private final String base;

    public MessageBuilder(String base) {
        this.base = base;
    }

    /**
     * Returns a new builder with every %key% replaced; this template stays as it is.
     */
    public MessageBuilder parse(String key, Object value) {
        return new MessageBuilder(base.replace("%" + key + "%", String.valueOf(value)));
    }

    public String parse() {
        return base;
    }

    @Override
    public String toString() {
        return base;
    }

}
