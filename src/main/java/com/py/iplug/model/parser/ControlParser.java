/*
 * Holds one lazily created ControlParser that owns a single instance of each group parser, so
 * every caller that goes through getInstance() and an accessor such as general() or media() gets
 * the same parser object. The parsers send requests to the BLE manager and publish decoded
 * responses on the event bus.
 */
package com.py.iplug.model.parser;

public class ControlParser {

    /**
     * The field is volatile so the unsynchronized first check sees a fully constructed instance.
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    private static volatile ControlParser singleton = null;

    private GeneralParser generalParser = new GeneralParser();
    private InfoParser infoParser = new InfoParser();
    private MediaParser mediaParser = new MediaParser();
    private ModeParser modeParser = new ModeParser();
    private RadioParser radioParser = new RadioParser();
    private SystemParser systemParser = new SystemParser();
    private DiscParser discParser = new DiscParser();
    private WayParser wayParser = new WayParser();

    public static ControlParser getInstance() {
        if (singleton == null) {
            synchronized (ControlParser.class) {
                if (singleton == null)
                    singleton = new ControlParser();
            }
        }
        return singleton;
    }

    public RadioParser radio() {
        return radioParser;
    }

    public InfoParser info() {
        return infoParser;
    }

    public GeneralParser general() {
        return generalParser;
    }

    public SystemParser system() {
        return systemParser;
    }

    public ModeParser mode() {
        return modeParser;
    }

    public MediaParser media() {
        return mediaParser;
    }

    public DiscParser disc() {
        return discParser;
    }

    public WayParser way() {
        return wayParser;
    }


}
