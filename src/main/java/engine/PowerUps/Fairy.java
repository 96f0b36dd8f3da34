/*
 * Pickup placed at given coordinates and sized from its loaded image; collecting it grants 40
 * score and 5 healing, with no other call on the player.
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
public class Fairy extends PowerUp {


    public Fairy(int x, int y) {
        super(x, y);

        // The path is looked up relative to this class's package folder.
        URL loc = this.getClass().getResource("Graphics/pow_fairy.png");
        ImageIcon icon = new ImageIcon(loc);
        image = icon.getImage();

        height = image.getHeight(null);
        width = image.getWidth(null);
    }

    @Override
    public void ApplyEffect(Player p)
    {
        p.addScore(40);
        p.heal(5);
    }
}
