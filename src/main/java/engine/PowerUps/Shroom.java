/*
 * Pickup placed at given coordinates and sized from its image; collecting it adds 25 score, heals
 * 5 and calls the player's shroom hook.
 */
package engine.PowerUps;

import engine.Player;
import engine.PowerUp;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Power Up
 *
 */
public class Shroom extends PowerUp {


    public Shroom(int x, int y) {
        super(x, y);

        // The path is looked up relative to this class's package folder.
        URL loc = this.getClass().getResource("Graphics/pow_shroom.png");
        ImageIcon icon = new ImageIcon(loc);
        image = icon.getImage();

        height = image.getHeight(null);
        width = image.getWidth(null);
    }

    @Override
    public void ApplyEffect(Player p)
    {
        p.addScore(25);
        p.heal(5);
        p.shroomCollect();
    }
}
