package logo;

import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;

public abstract class LogoGUI extends Frame implements LogoInterface {
  //Le curseur graphique ala main au bout d'un crayon
  //CURSEUR:
  //      *abscisse
  private double curs_x;
  //      *ordonnee
  private double curs_y;
  //      *capacite d'ecrire
  private boolean curs_mode;
  //      *couleur
  private char curs_col; //b-bleu, j-jaune, r-rouge, v-vert, n-noir
  //      *capacite tourner SENS CLOCKWISE (c-cap :) )
  private int curs_cap;

  //Dimensions de la surface dessin (rectangle de pixels)
  private int surf_h, surf_l;  //height, length
  /**
   * This is fetched once in the constructor. All drawing goes through it, not through the Graphics
   * passed to paint.
   */
  private Graphics surface;

  //construit la surface dessin ET fait une reference a celle-ci
  //initialise les diverses dimensions (fenetre, dessin)
  //appel de init() (qui appelle ve()) pour rafraichir la fenetre et l'image
  public LogoGUI(int w, int h) {
        setSize(w, h);
        setTitle("LOGO");
        addNotify();
        // This must follow addNotify(), because AWT returns a null Graphics for a frame that
        // is not yet displayable.
        surface=getGraphics();
        setResizable(false);
        //dessin de base ...........
        this.init(w, h);
        // Shown last, so that paint never runs before the surface and its size are set.
        setVisible(true);
      }//END CONSTRUCTOR --------------------------------------------------------

    //initialise la surface (en dimension) en fonction
    //de la grandeur de la fenetre
    public void init(int w, int h) { surf_l=w; surf_h=h;
                                     this.resize(surf_l, surf_h);
                                     this.ve();        }

    //efface la surface et remet le curseur
    //au centre, cap oriente vers le
    //haut
    public void ve() { //centre init
                      // Integer division: a 300 by 300 surface starts the cursor at (150, 150).
                      curs_x=surf_l/2;
                      curs_y=surf_h/2;
                      // Screen y grows downward, so a heading of -90 degrees points up, and
                      // positive turns in td appear clockwise.
                      curs_cap=-90; //vers le haut
                      surface.setColor(Color.white);
                      surface.fillRect(0, 0, surf_l, surf_h);
                      // fillRect left the color white, so this resets it to black; without it,
                      // lines would be invisible.
                      this.couleur('n');
                      this.bc();
                     }//-----------------  
    
    //avance le curseur dans son cap
    //avec la distance en parametre
    //dessine le trait si le crayon est baisse (voir bc())
    public void av (int d) {
        //les composantes de direction sont arrondies
        //a 0.00000001 pres en abscisse ET ordonnee
        double theta=((curs_cap*Math.PI)/180);
        // Rounding makes cos(-90°), about 6e-17, exactly 0. Heading up, av(50) moves from (150,
        // 150) to (150, 100) with no sideways drift.
        double angv_x=Math.rint(Math.cos(theta)*100000000)/
                      100000000;
        double angv_y=Math.rint(Math.sin(theta)*100000000)/
                      100000000;
        double new_x=curs_x+d*angv_x; //distance par directio
        double new_y=curs_y+d*angv_y;
        if ( curs_mode ) //liberte de dessiner
          {surface.drawLine((int)curs_x, (int)curs_y,
                                        (int)new_x, (int)new_y);
          }//endif
        // The cursor moves even with the pen up.
        curs_x=new_x; curs_y=new_y;
      }//------------------------------------------

    //recule le curseur dans son cap
    //avec la distance en parametre
    public void re(int d) { av(-d); }//--------------------------
    
    //capabilite de dessiner
    public void bc() { curs_mode=true; }//------------------------
    //mode levee de crayon
    public void lc() { curs_mode=false; }//.........................

    //fait tourner le curseur de a degres cw
    //et modifie son cap
    public void td(int a) { curs_cap=(curs_cap+a)%360;
                          }//---------------------
    //fait tourner le curseur de a degres ccw
    //et modifie son cap
    public void tg(int a) { td(-a); }//.........................
    
    //retourne l'abscisse du curseur
    public double xc() { return curs_x; }//--------
    //retourne l'ordonnee du curseur
    public double yc() { return curs_y; }//........

    //change la couleur du curseur
    //b-bleu, j-jaune, r-rouge, v-vert, n-noir
    public void couleur(char coul) {
              //par defaut on definit 'n'
              switch (coul) {
                             case 'b': curs_col='b';
                                       surface.setColor(Color.blue);
                                       break;
                             case 'j': curs_col='j';
                                       surface.setColor(Color.yellow);
                                       break;
                             case 'r': curs_col='r';
                                       surface.setColor(Color.red);
                                       break;
                             case 'v': curs_col='v';
                                       surface.setColor(Color.green);
                                       break;
                            // Any unlisted letter falls back to black.
                            default: curs_col='n';
                                     surface.setColor(Color.black);
                                     break;
                            }//endswitch
                         }//................................

    //ferme la fenetre, du moins propagation vers
    //la terminaison du programme
    private void windowClosing() {
            this.setVisible(false);
            this.dispose();
            System.exit(0);
          }//--------------
      
    //methode publique demandant de terminer la fenetre
    @Override
    public boolean handleEvent(Event e) {
            switch(e.id) {
              // Closing the window ends the whole program.
              case Event.WINDOW_DESTROY: windowClosing();
                                         return true;
              default: break;
            }//endswitch
            // Returning false leaves other events to the default handling.
            return false;
          }//-----------
      
    //redessine tout : efface la surface puis relance le programme LOGO
    @Override
    public void paint(Graphics g) { this.ve();
                                    this.myProgram();
      }//--------------------------
    
    //methode definie par le programmeur definissant
    //les instructions LOGO
    public abstract void myProgram();
} //FIN LOGO GUI
