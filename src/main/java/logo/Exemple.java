package logo;

/**
 * The subclass only supplies myProgram; since it is empty here, the window shows a blank white
 * surface with the cursor reset to the center.
 */
public class Exemple extends LogoGUI {
  //taille de la surface dessin
  public static final int WIDTH=300, HEIGHT=300;

  //Constructeur : cree la fenetre de dessin aux dimensions donnees
  public Exemple(int w, int h) {
        super(w, h);
      }//CONSTRUCTOR

  //Methode definissant votre propre PROGRAMME LOGO
  //PERMET DE REDEFINIR TEMPORAIREMENT LES FAIRE AVANCER
  //ET CELLES DE TOURNER EN FONCTION DE VOS BESOINS (VOIR EXEMPLES)
  //les definitions crees dans cette methode sont locales à celle-ci
  @Override
  public void myProgram() { }//_________________________________________________________

  //LES FONCTIONS QUE VOUS CREEREZ AVEC DES INSTRUCTIONS REPETITIVES OU
  //ENCHAINEES DS LE PROGRAMME-LOGO PEUVENT DS CETTE CLASSE C'EST CLASSE
  //EST MUNIE D'UNE METHODE MAIN()
  static public void myData() { }// ___________________________

  //Methode principale
  public static void main(String[] args) { myData();
                                           // myData runs before the window exists. The constructor
                                           // opens the window itself, and the LOGO program runs
                                           // later from paint.
                                           new Exemple(WIDTH, HEIGHT);
                                         }//_____________
}
