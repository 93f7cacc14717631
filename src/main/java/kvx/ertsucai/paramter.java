/*
 * Holds fixed integer layout tables for menu images and a text area, plus one mutable static
 * selection value.
 */
package kvx.ertsucai;

public class paramter {
	
	public static final int DEFAULT_WIDTH = 320;
	public static final int DEFAULT_HEIGHT = 480;
	//前四个分别是x,y坐标、宽和高，第五个是背景图形
	public static final int MAIN_MENU_ITEM[][] = 
	{
		{ 197,57,100,80,R.drawable.imgbutton1,0},
		{ 197,117,100,80,R.drawable.imgbutton2,1},
		{ 197,177,100,80,R.drawable.imgbutton4,2},
		{ 15,57,180,225,R.drawable.anim,4},
	};
	//前两个分别是x,y坐标，接着是宽和高
	public static final int MAIN_MENU_TEXT[][] = 
	{
		{ 30,40,160,20,0xFFFFFFFF },
	};	
	
			/**
			 * Public and not final, so any class can change it; it starts at -1.
			 */
			public static int SelectID =-1;
}
