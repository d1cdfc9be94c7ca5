package logo;

/**
 * Cursor-drawing contract. Distances are in pixels and angles in degrees.
 */
public interface LogoInterface {
    //initialise la surface (en dimension) en fonction
    //de la grandeur de la fenetre
    public void init(int w, int h);

    //efface la surface et remet le curseur
    //au centre, cap oriente vers le
    //haut
    public void ve();

    //avance le curseur dans son cap
    //avec la distance en parametre
    public void av(int dist);

    //recule le curseur dans son cap
    //avec la distance en parametre
    public void re(int dist);
    
    //capabilite de dessiner
    public void bc();

    //mode levee de crayon
    public void lc();

    //fait tourner le curseur de a degres cw
    //et modifie son cap
    public void td(int angle);

    //fait tourner le curseur de a degres ccw
    //et modifie son cap
    public void tg(int angle);

    //retourne l'abscisse du curseur
    public double xc();

    //retourne l'ordonnee du curseur
    public double yc();

    //change la couleur du curseur
    //b-bleu, j-jaune, r-rouge, v-vert, n-noir
    public void couleur(char col);
} //FIN LOGO
