/*
 * Draws a score as a row of digit images, starting at a fixed screen position. The images are
 * loaded once in the constructor. DrawScore turns the capped score into text and, for each
 * character, draws the matching glyph and advances x by that glyph's width, so digits of different
 * widths sit edge to edge.
 */
package engine;

import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class ScoreHandler {
	
	/**
	 * Most glyphs shown; it also sets the cap in DrawScore.
	 */
	private int maxDigits = 4;
	
	private int x_pos, y_pos;
	
	private Image zero;
	private Image one;
	private Image two;
	private Image three;
	private Image four;
	private Image five;
	private Image six;
	private Image seven;
	private Image eight;
	private Image nine;
	
	public ScoreHandler(int x, int y) {
		x_pos = x;
		y_pos = y;
		LoadFont();
	}
	
    public void DrawScore(Graphics2D g2D, int score) {
    	int x = x_pos;
    	int y = y_pos;
    	// Math.pow(10, 4) - 1 = 9999 caps the value. A score of 305 becomes "305" and draws glyphs
    	// 3, 0 and 5 left to right.
    	String s = Integer.toString(Math.min(score, (int) Math.pow(10, maxDigits) - 1));
    	// At most maxDigits characters are drawn; a larger score shows as 9999.
    	for (int i = 0; i < s.length() && i < maxDigits; i++) {
    		char digit = s.charAt(i);
    		switch (digit) {
    		case '0':
    			g2D.drawImage(zero, x, y, null);
    			x+=zero.getWidth(null);
    			break;
    		case '1':
    			g2D.drawImage(one, x, y, null);
    			x+=one.getWidth(null);
    			break;
    		case '2':
    			g2D.drawImage(two, x, y, null);
    			x+=two.getWidth(null);
    			break;
    		case '3':
    			g2D.drawImage(three, x, y, null);
    			x+=three.getWidth(null);
    			break;
    		case '4':
    			g2D.drawImage(four, x, y, null);
    			x+=four.getWidth(null);
    			break;
    		case '5':
    			g2D.drawImage(five, x, y, null);
    			x+=five.getWidth(null);
    			break;
    		case '6':
    			g2D.drawImage(six, x, y, null);
    			x+=six.getWidth(null);
    			break;
    		case '7':
    			g2D.drawImage(seven, x, y, null);
    			x+=seven.getWidth(null);
    			break;
    		case '8':
    			g2D.drawImage(eight, x, y, null);
    			x+=eight.getWidth(null);
    			break;
    		case '9':
    			g2D.drawImage(nine, x, y, null);
    			x+=nine.getWidth(null);
    			break;
			// Only a minus sign from a negative score reaches here, and it is drawn as a zero, so
			// -5 shows as 05.
			default:
    			g2D.drawImage(zero, x, y, null);
    			x+=zero.getWidth(null);
    			break;
    		}
    	}
    }
	
    /**
     * The paths are relative, so getResource looks for Graphics/N.png under this class's package.
     */
    private void LoadFont() {
		URL url = this.getClass().getResource("Graphics/0.png");
		ImageIcon icon = new ImageIcon(url);
		this.zero = icon.getImage();

		url = this.getClass().getResource("Graphics/1.png");
		icon = new ImageIcon(url);
		this.one = icon.getImage();

		url = this.getClass().getResource("Graphics/2.png");
		icon = new ImageIcon(url);
		this.two = icon.getImage();

		url = this.getClass().getResource("Graphics/3.png");
		icon = new ImageIcon(url);
		this.three = icon.getImage();

		url = this.getClass().getResource("Graphics/4.png");
		icon = new ImageIcon(url);
		this.four = icon.getImage();

		url = this.getClass().getResource("Graphics/5.png");
		icon = new ImageIcon(url);
		this.five = icon.getImage();

		url = this.getClass().getResource("Graphics/6.png");
		icon = new ImageIcon(url);
		this.six = icon.getImage();

		url = this.getClass().getResource("Graphics/7.png");
		icon = new ImageIcon(url);
		this.seven = icon.getImage();

		url = this.getClass().getResource("Graphics/8.png");
		icon = new ImageIcon(url);
		this.eight = icon.getImage();

		url = this.getClass().getResource("Graphics/9.png");
		icon = new ImageIcon(url);
		this.nine = icon.getImage();
    }
}
