package com.game.qygames;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int pgame_privacy_border = 0x7f030008;
        public static final int pgame_privacy_btn = 0x7f030009;
    }
    public static final class style {
        private style() {}

        public static final int privacy_style = 0x7f070002;
    }
    public static final class id {
    	private id() {}
    	
    	public static final int pri_agree = 0x7f040008;
    	public static final int pri_disagree = 0x7f040009;
    	public static final int pri_message = 0x7f04000a;
    	public static final int pri_title = 0x7f04000b;
    
    }
    public static final class layout {
    	private layout() {}
    	
    	public static final int privacy_show = 0x7f050005;
    }
}
